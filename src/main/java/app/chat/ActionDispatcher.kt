/*
 * Routes an attachment request to the view model, handing the same callback to whichever call the
 * mode selects.
 */
package app.chat

import app.model.ChatAttachment
import com.zallanor.edaclaw.android.MainActivity

internal suspend fun ActionDispatcher(
    mode: Int,
    mainActivity: MainActivity,
    attachment: ChatAttachment,
    action: Function1<Any?, Any?>
) {
    // Only 0 prepares the attachment; every other value, negative ones included, downloads the
    // file.
    when (mode) {
        0 -> {
            mainActivity.viewModel.prepareAttachment(attachment, action)
        }

        else -> {
            mainActivity.viewModel.downloadFile(attachment, action)
        }
    }
}
