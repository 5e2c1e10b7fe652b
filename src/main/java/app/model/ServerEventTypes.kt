package app.model

/*
 * The event and outcome types parseServerEvent and parsePasswordChangeResponse return that no
 * other class stands for.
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
