package app.model

/**
 * Where SearchController fetches client notices from: NoticesResult on success, UnauthorizedResult
 * or NotFoundResult to stop polling, FailedState for a failure worth retrying.
 */
interface DataSource {
    suspend fun fetchNotices(token: String, since: Long?): SessionEvent
}
