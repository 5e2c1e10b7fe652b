package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C1-C12: the conversation list and the chat with an agent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Robolectric draws no frames, so lazy lists compose their rows only when the roots are laid out. */
    private fun AppDriver.shows(text: String): Boolean {
        layOut(activity.window.decorView)
        return hasText(text)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Launches the app and signs in (a test after the first finds the account still signed in). */
    private fun signedIn(): AppDriver {
        val app = AppDriver()
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login() else if (app.hasText("重新连接")) app.click("重新连接")
        return app
    }

    /**
     * C1, C3 and C6 in one launch: a second launch in the same JVM comes back signed in but offline
     * (it does not reconnect), so the jobs share the first sign-in.
     */
    @Test
    fun listOpenChatAndSendGetsTheStreamedReply() {
        val app = signedIn()
        app.waitFor("the agents in the list (C1)") { app.shows("Echo") && app.shows("Mirror") }
        app.click("Mirror")
        app.waitFor("the chat with Mirror (C3)") { app.shows("输入消息") }
        app.type("输入消息", "hello there")
        app.click("发送")
        app.waitFor("Mirror's reply (C6)") { app.shows("hello there") && app.shows("#1 ereht olleh") }
    }
}
