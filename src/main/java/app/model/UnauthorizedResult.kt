package app.model

/** The notices fetch was refused (HTTP 401): polling stops until the next search. */
object UnauthorizedResult : SessionEvent
