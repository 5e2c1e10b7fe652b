/*
 * Prepares an attachment through the view model, supplying ActionLambda(14) as the callback.
 */
package app.chat

import app.model.ChatAttachment
import app.ui.ActionLambda
import com.zallanor.edaclaw.android.MainActivity

internal suspend fun ViewModelEventCollector(
    mainActivity: MainActivity,
    attachment: ChatAttachment
) {
    mainActivity.viewModel.prepareAttachment(attachment, ActionLambda(14))
}
