package app.chat

/**
 * Reads the client token the signed-in session holds at the moment of the call, null when signed
 * out. Kind 0 serves the attachment image loader and 1 the avatar loader; both read the same token.
 */
class AuthTokenSource(
    private val session: SessionStore,
    val kind: Int,
) : () -> String? {
    override fun invoke(): String? = session.state as? String
}
