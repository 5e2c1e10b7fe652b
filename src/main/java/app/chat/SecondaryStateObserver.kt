/*
 * Collects the controller's secondaryState into a ViewModelEventCollector built with the view
 * model and 1.
 */
package app.chat

internal class SecondaryStateObserver(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.controller.secondaryState.collect(ViewModelEventCollector(viewModel, 1))
    }
}
