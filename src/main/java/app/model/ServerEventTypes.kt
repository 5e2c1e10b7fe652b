package app.model

/*
 * The event types parseServerEvent and parsePasswordChangeResponse return that no other class
 * stands for.
 */

/** Reply to the client's ping. */
object Pong : AgentEvent

/** The password was changed and no new token came back: sign in again. */
object PasswordChanged

/** The server refused the session (HTTP 401). */
object SessionExpired

/** The request type a routine operation is sent as (Operation is the routine operation enum). */
internal val Operation.wire: String
    get() = when (this) {
        Operation.LIST -> "routines"
        Operation.RUNS -> "routine_runs"
        Operation.ENABLE -> "routine_set_enabled"
        Operation.RUN -> "routine_run"
        Operation.DELETE -> "routine_delete"
    }

/** A routine frame of one agent (routines, routine_runs, routine_error, routine_* results). */
sealed interface RoutineEvent {
    val agentId: String
}

data class RoutinesLoaded(override val agentId: String, val routines: List<AgentRoutine>) : RoutineEvent

data class RoutineRunsLoaded(override val agentId: String, val jobId: String, val runs: List<RoutineRun>) : RoutineEvent

data class RoutineError(override val agentId: String, val jobId: String?, val op: Operation?, val message: String) : RoutineEvent

data class RoutineActionResult(
    override val agentId: String,
    val jobId: String,
    val op: Operation,
    val ok: Boolean,
    val enabled: Boolean?,
    val error: String?,
) : RoutineEvent

/** A routine frame as a socket event. */
data class RoutineServerEvent(val event: RoutineEvent) : AgentEvent
