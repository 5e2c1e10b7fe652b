/*
 * Hands the source's attachment and the caller's callback to the activity view model's handleFlow,
 * suspending while that runs.
 */
package app.chat

import com.zallanor.edaclaw.android.MainActivity

internal class ObserveFlowTask(
    private val activity: MainActivity,
    private val source: AttachmentSource
) {
    suspend operator fun invoke(callback: (Any?) -> Unit) {
        (activity).viewModel.handleFlow(source.attachment, callback)
    }
}
