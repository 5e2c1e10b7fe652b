/*
 * Collects the controller's secondaryStore into a ViewModelEventCollector built with the view
 * model and 0.
 */
package app.chat

internal class SecondaryFlowCollector(private val viewModel: ChatViewModel) {
    suspend fun run() {
        viewModel.controller.secondaryStore.collect(ViewModelEventCollector(viewModel, 0))
    }
}
