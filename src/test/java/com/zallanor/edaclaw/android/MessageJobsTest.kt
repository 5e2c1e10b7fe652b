package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C9, C20 and C22: the messages of the open conversation, worked from MainActivity against the stand-in. */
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

    /** Launches the app, signs in and opens the chat with [agent]. */
    private fun chatWith(agent: String): AppDriver {
        // Animations off, as for device tests: an endless spinner (a working agent) would keep the looper busy for good.
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val app = AppDriver()
        app.login()
        app.openChat(agent)
        return app
    }

    private fun AppDriver.send(text: String) {
        type("输入消息", text)
        click("发送")
    }

    /** C9: while the agent replies the send button stops it; the reply ends where it was. */
    @Test
    fun stopTheRunningReply() {
        val app = chatWith("Echo")
        app.send("please stop this rather long reply midway")
        app.waitFor("the stop button") { app.hasText("■") }
        app.click("■")
        app.waitFor("the reply to stop") { !app.hasText("■") && app.hasText("发送") }
        app.idle(2500)
        check(!app.hasText("(41 characters, 7 words)")) { "the reply ran on to its end: ${app.texts()}" }
    }

    /** C9: the run belongs to its chat: Mirror, opened while Echo's reply streams, shows 发送, not Echo's ■. */
    @Test
    fun anotherChatDoesNotShowTheRunningReply() {
        val app = chatWith("Echo")
        app.send("please keep streaming while I look at Mirror")
        app.waitFor("the stop button") { app.hasText("■") }
        app.click("‹ 返回")
        app.openChat("Mirror")
        app.waitFor("Mirror's composer to send") { app.hasText("发送") && !app.hasText("■") }
    }

    /** C22: while the agent works the chat's status line shows its conversation_work label, with the run's progress card; the streamed reply then ends in its final text. */
    @Test
    fun liveReplyShowsTheRunStatus() {
        val app = chatWith("Echo")
        app.send("what are you doing")
        // The status line says the label ("Replying", as the card's title does), not the generic "Echo 正在工作".
        app.waitFor("the run status and its progress card") {
            app.texts().count { it == "Replying" } == 2 && !app.hasText("正在工作") && app.hasText("✓ Read the message") && app.hasText("Write the reply (")
        }
        app.waitFor("the final reply") { app.hasText("(18 characters, 4 words)") && !app.hasText("Replying") && !app.hasText("正在工作") && !app.hasText("Write the reply (") }
    }

    /** C20: the agent's question card shows its options; the picked answer goes back and the agent replies to it. */
    @Test
    fun answerAQuestionCard() {
        val app = chatWith("Echo")
        app.send("/ask Which colour? | red | blue")
        app.waitFor("the question card") { app.hasText("Echo 的提问") && app.hasText("提交") }
        app.click("blue")
        app.click("提交")
        app.waitFor("the card to go and the reply to the answer") { !app.hasText("提交") && app.hasText("blue (4 characters, 1 words)") }
    }

    /**
     * C20, declined: "忽略" cancels the card (question_cancel) and the agent gets no answer to reply to; the chat opened
     * again shows the cancelled card from its history as the card, not its JSON, and it can no longer be answered.
     */
    @Test
    fun skipAQuestionCard() {
        val app = chatWith("Mirror")
        app.send("/ask Skip me? | yes")
        app.waitFor("the question card") { app.hasText("Mirror 的提问") && app.hasText("忽略") }
        app.click("忽略")
        app.waitFor("the card to go, the agent no longer working") { !app.hasText("忽略") && !app.hasText("正在工作") && !app.hasText("■") }
        app.idle(2000)
        check(!app.hasText("sey (3 characters")) { "the agent answered a declined card: ${app.texts()}" }
        app.click("‹ 返回")
        app.openChat("Mirror")
        app.waitFor("the cancelled card in the history") { app.hasText("Mirror 的提问") && !app.hasText("\"status\"") }
        check(app.clickable("忽略")?.config?.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled) == true) { "the cancelled card can be answered: ${app.texts()}" }
    }
}
