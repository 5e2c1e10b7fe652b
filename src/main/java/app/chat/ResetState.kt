/*
 * Passes every UI state the controller emits to the view model's reset.
 */
package app.chat

internal class ResetState(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        (viewModel).controller.uiState.collect { (viewModel).reset(it) }
    }
}
