package app.chat

import app.model.ServerEnvironment
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the image loaders' requests: the current client token goes into a Bearer header, only on
 * an origin the production server environment allows (the one AttachmentUtils.environment names) and only when the request carries no Authorization of
 * its own. Without a token the request goes out unchanged.
 */
class AuthInterceptor(
    private val tokens: () -> String?,
    val kind: Int,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokens()
        if (token.isNullOrEmpty() || request.header("Authorization") != null ||
            !ServerEnvironment.PRODUCTION.isAllowedOrigin(request.url.toString())
        ) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
