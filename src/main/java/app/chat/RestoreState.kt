/*
 * Passes every UI state the controller emits to the view model's restore.
 */
package app.chat

internal class RestoreState(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        (viewModel).controller.uiState.collect { (viewModel).restore(it) }
    }
}
