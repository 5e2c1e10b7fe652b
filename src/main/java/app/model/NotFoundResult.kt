package app.model

/** The server has no notices endpoint (HTTP 404): polling stops until the next search. */
object NotFoundResult : SessionEvent
