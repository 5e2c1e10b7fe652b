package com.zallanor.edaclaw.android

import android.content.ClipboardManager
import app.model.ChatMessage
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C11-C12: a message's long-press menu in the open conversation (ChatComponents.MessageRow), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MessageRowJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Opens [agent]'s chat, where the stand-in finds three earlier messages. */
    private fun chatWithEarlierMessages(agent: String): AppDriver {
        stubserver.StubServer.seedHistory(agent, 3)
        val app = AppDriver().apply { login() }
        app.click(agent)
        app.waitFor("$agent's earlier messages") { app.hasText("早先的消息 3") }
        // The chat settles at its newest message first: a long-press while it still moves there opens no menu.
        app.idle(2000)
        return app
    }

    private fun AppDriver.messages(): List<ChatMessage> = activity.viewModel.controller.stateHolder.value.messages.filterIsInstance<ChatMessage>()

    /** C11: 复制 puts the message's text on the clipboard; 引用 sends the next message quoting it, which shows as typed (its two lines, its "**"). */
    @Test
    fun copyAndQuoteAMessage() {
        val app = chatWithEarlierMessages("Mirror")
        app.longClick("早先的消息 1")
        app.click("复制")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("早先的消息 1", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        app.longClick("早先的消息 2")
        app.click("引用")
        app.waitFor("the quote over the composer") { app.hasText("引用：「早先的消息 2」") }
        app.type("输入消息", "and **this**")
        app.click("发送")
        app.waitFor("the quoting message sent") { app.messages().any { it.text == "引用：「早先的消息 2」\nand **this**" } }
        assertTrue("the quoting message is not shown as typed", app.texts().any { it == "引用：「早先的消息 2」\nand **this**" })
        // The composer stays empty, the quote gone, once the message is out.
        app.idle(1500)
        val field = app.nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals("", field.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty())
        assertFalse(app.hasText("取消引用"))
    }

    /** C12: 删除 on a reply that has just streamed takes it out of the conversation, and the server's history no longer holds it. */
    @Test
    fun deleteAMessage() {
        val app = AppDriver().apply { login() }
        app.click("Mirror")
        app.type("输入消息", "c12 reply")
        app.click("发送")
        fun replies() = app.messages().filter { "ylper 21c" in it.text }
        app.waitFor("the reply streamed to its end") { replies().singleOrNull()?.streaming == false && !app.activity.viewModel.controller.stateHolder.value.agentBusy }
        app.longClick("ylper 21c")
        app.click("删除")
        app.waitFor("the reply deleted") { replies().isEmpty() && !app.hasText("删除失败") }
        app.waitFor("the sync control") { app.scrollToTop(); app.hasText("同步历史") }
        app.click("同步历史")
        app.idle(1500)
        app.waitFor("history without it") { app.messages().any { it.text == "c12 reply" } && replies().isEmpty() }
    }
}
