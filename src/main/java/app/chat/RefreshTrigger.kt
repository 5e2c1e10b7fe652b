/*
 * Passes every UI state the controller emits to the view model's refresh.
 */
package app.chat

internal class RefreshTrigger(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        (viewModel).controller.uiState.collect { (viewModel).refresh(it) }
    }
}
