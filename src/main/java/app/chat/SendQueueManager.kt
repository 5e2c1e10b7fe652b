package app.chat

import app.download.DownloadTask
import app.model.ChatAttachment
import app.model.ConversationRecord
import app.model.SendQueue
import delivery.AttachmentUploader
import delivery.MessageSender
import delivery.ProcessingGate
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outbox.SendResult

/**
 * The durable sender: keeps one [StoreHolder] per signed-in user, queues sends on disk and
 * retries them (every second, and on each flush) while [settings] allows. Callers also name it
 * Dispatcher.
 */
class SendQueueManager(
    private val scope: CoroutineScope,
    /** Each user's queue lives in its own folder below this one. */
    private val root: File,
    /** (token, conversation, queued attachment, file) -> uploaded ChatAttachment. */
    @JvmField val mediaUploader: suspend (String, String, Any?, Any?) -> Any?,
    /** (target, queued record, uploaded attachments): hands the message to the connection. */
    @JvmField val sender: suspend (String, ConversationRecord, List<*>) -> Any?,
    /** Whether queued sends may go out now. */
    @JvmField val settings: () -> Boolean,
    /** Receives the queue's snapshot under its owner after a change. */
    @JvmField val messageSink: (List<ConversationRecord>, String) -> Unit,
    /** Receives the active queue's snapshot and note. */
    @JvmField val onNoteChanged: (List<ConversationRecord>, String?) -> Unit,
) {
    /** The holder of the signed-in user, null before sign-in or after a failed save. */
    @Volatile @JvmField var activeSession: StoreHolder? = null

    /** The flush in flight, null when none runs. */
    @Volatile @JvmField var currentSend: Job? = null

    /** Opens (or keeps) the queue of [owner]; a null owner or target closes it. */
    fun bind(owner: String?, target: String?) {
        val current = activeSession
        if (owner == null || target == null) {
            activeSession = null
            return
        }
        if (current != null && current.owner == owner) {
            current.target = target
            return
        }
        val holder = try {
            StoreHolder(owner, target, SendQueue(File(root, URLEncoder.encode(owner, "UTF-8"))))
        } catch (e: Exception) {
            activeSession = null
            return
        }
        holder.pump = DownloadTask(
            holder.queue,
            ProcessingGate { activeSession === holder && settings() },
            AttachmentUploader { conversation, attachment, file ->
                AttachmentUploadTask(0, this, holder)(conversation, attachment, file) as ChatAttachment
            },
            // The server's receipt removes the entry (PendingActions kind 0); until then it stays queued.
            MessageSender { entry, uploaded -> sender(holder.target, entry, uploaded); SendResult.RETRY },
            MutableStateFlow(null),
        )
        activeSession = holder
        publish()
        scope.launch(Dispatchers.IO) { RetryLoopJob(this@SendQueueManager, holder)() }
    }

    /** Queues a message of [owner] under [key] and starts a flush. */
    suspend fun send(owner: String, conversationId: String, text: String, attachments: List<*>, key: String) {
        val holder = activeSession?.takeIf { it.owner == owner }
            ?: throw IllegalStateException("\u53d1\u9001\u961f\u5217\u5c1a\u672a\u51c6\u5907\u597d\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u91cd\u8bd5")
        withContext(Dispatchers.IO) {
            SaveMessageAttachments(holder, conversationId, text, attachments, key, null).invokeSuspend(Unit)
        }
        publish()
        scheduleFlush()
    }

    /** Starts one run through the active queue unless one is already running. */
    fun scheduleFlush() {
        val holder = activeSession ?: return
        if (currentSend?.isActive == true) return
        val job = scope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            try {
                PumpLoopCoroutine(holder)
            } finally {
                if (currentSend === coroutineContext[Job]) currentSend = null
            }
        }
        currentSend = job
        job.start()
    }

    /** Hands the active queue's snapshot and note to [onNoteChanged]. */
    fun publish() {
        val holder = activeSession ?: return
        onNoteChanged(holder.queue.snapshot(), holder.note)
    }

    /** A queue that could not be read or saved is dropped until the next [bind]. */
    fun onSaveFailed(holder: StoreHolder) {
        if (activeSession === holder) activeSession = null
    }
}
