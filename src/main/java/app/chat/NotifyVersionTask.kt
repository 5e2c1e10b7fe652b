/*
 * Passes every version state the controller emits to the view model's notifyVersion.
 */
package app.chat

internal class NotifyVersionTask(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        (viewModel).controller.versionState.collect { (viewModel).notifyVersion(it) }
    }
}
