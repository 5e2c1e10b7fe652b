package app.chat

import app.download.DownloadTask
import app.model.SendQueue

/**
 * One account's durable outbox: its persisted [queue], the worker that drains it and the last
 * note shown about it. Callers also name it RelayQueueHolder, SendSession and SendQueueSession.
 */
class StoreHolder(
    /** The signed-in user the queue belongs to; also the key its snapshots are published under. */
    @JvmField val owner: String,
    /** The token uploads of queued attachments are made with. */
    @JvmField var target: String,
    @JvmField val queue: SendQueue,
) {
    @JvmField var note: String? = null

    /** The outbox worker (DownloadTask kind 3) bound to this holder's queue. */
    lateinit var pump: DownloadTask
}
