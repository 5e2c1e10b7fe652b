package app.model

/** One text frame the server sent on the socket, as RealSocketConnection.eventStream hands it on. */
class SocketEvent(val frame: String)
