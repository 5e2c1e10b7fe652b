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

/** What a routine frame asks for; the op's wire name is the client's request type. */
enum class RoutineOp(val wire: String) {
    ENABLE("routine_set_enabled"),
    DELETE("routine_delete"),
    RUN("routine_run"),
}

/** A routine frame of one agent (routines, routine_runs, routine_error, routine_* results). */
sealed interface RoutineEvent {
    val agentId: String
}

data class RoutinesLoaded(override val agentId: String, val routines: List<AgentRoutine>) : RoutineEvent

data class RoutineRunsLoaded(override val agentId: String, val jobId: String, val runs: List<RoutineRun>) : RoutineEvent

data class RoutineError(override val agentId: String, val jobId: String?, val op: RoutineOp?, val message: String) : RoutineEvent

data class RoutineActionResult(
    override val agentId: String,
    val jobId: String,
    val op: RoutineOp,
    val ok: Boolean,
    val enabled: Boolean?,
    val error: String?,
) : RoutineEvent

/** A routine frame as a socket event. */
data class RoutineServerEvent(val event: RoutineEvent) : AgentEvent
