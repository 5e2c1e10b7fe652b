package app.model

/** What SearchController does after a notices fetch: poll again, or stop. */
enum class PollAction {
    NEXT,
    STOP,
}
