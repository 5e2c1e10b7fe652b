package app.auth

import app.chat.ChatViewModel
import app.model.AttachmentLinkResolver
import kotlin.coroutines.Continuation

/**
 * Fetches a video's link again, but only while the login it was made for is still current.
 * The trailing continuation and kind are those the Java caller hands in; they carry nothing.
 */
class LoginRecoverFunction(
    private val screen: ChatViewModel,
    private val expectedUserId: String,
    private val videoSource: AttachmentLinkResolver,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    suspend fun fetchUrl(): Any? {
        if (screen.app.getTokenStore().state != expectedUserId) {
            throw IllegalStateException("登录已改变，请重新打开视频")
        }
        return videoSource.refreshLinkIfNeeded()?.url
    }
}
