/*
 * Passes each controller UI state to collectResults together with the state before it; on the
 * first call, previous is null.
 */
package app.chat

internal class CollectResultTask(private val viewModel: ChatViewModel) {
    suspend operator fun invoke() {
        var previous: Any? = null
        (viewModel).controller.uiState.collect {
            (viewModel).collectResults(previous, it)
            previous = it
        }
    }
}
