package outbox

/** Outcome of sending a queued message: only ACCEPTED removes it from the queue. */
enum class SendResult {
    ACCEPTED,
    RETRY,
}
