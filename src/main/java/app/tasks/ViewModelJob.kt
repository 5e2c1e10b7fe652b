package app.tasks

import app.chat.AttachmentImporter
import app.chat.CapturedPhoto
import app.chat.ChatViewModel
import app.chat.DraftAttachment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The attach job of a photo the camera took (kind 2): copies it into the attachment cache off the
 * main thread, as a draft attachment of its conversation. completion is the unused slot of the
 * Java call site.
 */
class ViewModelJob(
    private val viewModel: ChatViewModel,
    private val photo: CapturedPhoto,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> List<DraftAttachment> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): List<DraftAttachment> = withContext(
        Dispatchers.IO,
        AttachmentImporter(listOf(photo.uri), viewModel.fileStore, ArrayList(), null) as suspend CoroutineScope.() -> List<DraftAttachment>,
    )
}
