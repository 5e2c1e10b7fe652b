/*
 * Passes every UI state the controller emits to the view model's reload.
 */
package app.chat

internal class ReloadState(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        (viewModel).controller.uiState.collect { (viewModel).reload(it) }
    }
}
