package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C7-C12 and C20-C24: the messages of the open conversation, worked from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            // Replies stream slowly enough that a test can stop one midway.
            System.setProperty("stubserver.stepMillis", "300")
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

    /** Launches the app, signs in (unless still signed in) and opens the chat with [agent]. */
    private fun chatWith(agent: String): AppDriver {
        // Animations off, as for device tests: an endless spinner (a working agent) would keep the looper busy for good.
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val app = AppDriver()
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login() else if (app.hasText("重新连接")) app.click("重新连接")
        app.waitFor("$agent in the list") { app.shows(agent) }
        app.click(agent)
        app.waitFor("the chat with $agent") { app.shows("输入消息") }
        return app
    }

    private fun AppDriver.send(text: String) {
        type("输入消息", text)
        click("发送")
    }

    /** C7: a message sent while the connection is down waits in the queue and goes out once the app is back online. */
    @Test
    fun sendWhileOfflineGoesOutOnReconnect() {
        val app = chatWith("Echo")
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("the chat to lose the server") { app.shows("连接中…") }
            app.send("sent while offline")
            app.idle(1500)
            check(!app.shows("(18 characters, 3 words)")) { "answered while offline: ${app.texts()}" }
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        app.waitFor("the reconnect and the reply", 40_000) { app.shows("sent while offline") && app.shows("(18 characters, 3 words)") }
    }

    /** C9: while the agent replies the send button stops it; the reply ends where it was. */
    @Test
    fun stopTheRunningReply() {
        val app = chatWith("Echo")
        app.send("please stop this rather long reply midway")
        app.waitFor("the stop button") { app.shows("■") }
        app.click("■")
        app.waitFor("the reply to stop") { !app.shows("■") && app.shows("发送") }
        app.idle(2500)
        check(!app.shows("(41 characters, 7 words)")) { "the reply ran on to its end: ${app.texts()}" }
    }

    /** C22: while the agent works the chat says so; the streamed reply then ends in its final text. */
    @Test
    fun liveReplyShowsTheRunStatus() {
        val app = chatWith("Echo")
        app.send("what are you doing")
        app.waitFor("the run status") { app.shows("Echo 正在工作") }
        app.waitFor("the final reply") { app.shows("(18 characters, 4 words)") && !app.shows("正在工作") }
    }

    /** C20: the agent's question card shows its options; the picked answer goes back and the agent replies to it. */
    @Test
    fun answerAQuestionCard() {
        val app = chatWith("Echo")
        app.send("/ask Which colour? | red | blue")
        app.waitFor("the question card") { app.shows("Echo 的提问") && app.shows("提交") }
        app.click("blue")
        app.click("提交")
        app.waitFor("the card to go and the reply to the answer") { !app.shows("提交") && app.shows("blue (4 characters, 1 words)") }
    }

    /** C20, declined: "忽略" cancels the card (question_cancel) and the agent gets no answer to reply to. */
    @Test
    fun skipAQuestionCard() {
        val app = chatWith("Mirror")
        app.send("/ask Skip me? | yes")
        app.waitFor("the question card") { app.shows("Mirror 的提问") && app.shows("忽略") }
        app.click("忽略")
        app.waitFor("the card to go") { !app.shows("忽略") }
        app.idle(2000)
        check(!app.shows("sey (3 characters")) { "the agent answered a declined card: ${app.texts()}" }
    }

    /** C10: "新对话" starts a new session with the agent ("/new"): the chat marks where it begins, and no run is under way. */
    @Test
    fun startANewConversation() {
        val app = chatWith("Mirror")
        app.send("before the break")
        app.waitFor("the reply") { app.shows("(16 characters, 3 words)") && app.shows("发送") }
        app.click("新对话")
        app.waitFor("the new session's mark") { app.shows("开始新对话") && !app.shows("正在工作") }
    }
}
