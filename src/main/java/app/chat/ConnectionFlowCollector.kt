/*
 * Collects the socket's connection state into a ConnectionStateHandler built with the controller
 * and 0.
 */
package app.chat

internal class ConnectionFlowCollector(private val viewModel: ChatController) {
    suspend fun run() {
        viewModel.socket.connectionState.collect(ConnectionStateHandler(viewModel, 0))
    }
}
