/*
 * Returns the attachment fetcher's availability answer for the attachment, unchanged.
 */
package app.chat

import app.model.ChatAttachment
import com.zallanor.edaclaw.android.MainActivity

internal suspend fun StateRefresher(
    mainActivity: MainActivity,
    attachment: ChatAttachment
): Any? {
    return mainActivity.viewModel.attachmentFetcher.isAttachmentAvailable(attachment)
}
