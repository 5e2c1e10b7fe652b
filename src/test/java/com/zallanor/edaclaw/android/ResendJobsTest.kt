package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job C8: a send the server refused shows as failed with 重试, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ResendJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Whether a node showing [text] is whole on screen (its bounds in the window are clipped by the lists it is in). */
    private fun AppDriver.inView(text: String): Boolean =
        nodes().any { n -> text in labels(n) && n.size.height > 0 && n.boundsInWindow.height >= n.size.height }

    /**
     * C8: the refused message shows 发送失败 and 重试 in view, also in a chat whose last row was a group link card; tapping 重试 sends
     * it again, the agent answers and the refusal goes. 发送失败 takes the colour of the bubble's text, which reads on the bubble.
     */
    @Test
    fun retryResendsAFailedMessage() {
        val app = AppDriver().apply { login() }
        app.createGroup("卡片群", "Mirror")
        app.openChat("Mirror")
        app.waitFor("Mirror's group link card") { app.hasText("群聊「卡片群」") }
        stubserver.StubServer.refuseNextSend()
        app.type("输入消息", "lost words")
        app.click("发送")
        app.waitFor("the message failed, in view") { app.inView("发送失败") && app.inView("重试") }
        fun colour(text: String) = ArrayList<TextLayoutResult>().also { r ->
            app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.config[SemanticsActions.GetTextLayoutResult].action!!(r)
        }.single().layoutInput.style.color
        assertEquals(colour("lost words"), colour("发送失败"))
        app.click("重试")
        app.waitFor("Mirror's reply to the resent message") { app.hasText("sdrow tsol") }
        assertFalse("重试 stays after the resend went out", app.hasText("重试"))
        assertFalse("the refusal stays after the resend went out", app.hasText("消息没有发出"))
    }

    /** The outbox gives a refused send up: it is not sent again by itself (only 重试 sends it). */
    @Test
    fun aRefusedSendIsNotRetriedByTheOutbox() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        stubserver.StubServer.refuseNextSend()
        app.type("输入消息", "held back")
        app.click("发送")
        app.waitFor("the message failed") { app.hasText("重试") }
        // Past the outbox's 15 s retry (its clock is the wall clock).
        val until = System.currentTimeMillis() + 17_000
        while (System.currentTimeMillis() < until) app.idle(500)
        assertFalse("the outbox sent the refused message again", app.hasText("(9 characters, 2 words)"))
        assertTrue(app.hasText("重试"))
    }

}
