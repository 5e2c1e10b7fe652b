package com.zallanor.edaclaw.android

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /** One sign-in, the jobs in order on Mirror's earlier messages: C11 copy, C11 quote, C12 delete (the server's history keeps it deleted). */
    @Test
    fun copyQuoteAndDeleteAMessage() {
        stubserver.StubServer.seedHistory("Mirror", 3)
        val app = AppDriver().apply { login() }
        app.waitFor("Mirror in the list") { app.hasText("Mirror") }
        app.click("Mirror")
        app.waitFor("Mirror's earlier messages") { app.shows("早先的消息 3") }

        // C11 复制: the message's text goes to the clipboard.
        app.rowMenu("早先的消息 1", "复制")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("早先的消息 1", clipboard.primaryClip?.getItemAt(0)?.text?.toString())

        // C11 引用: the next message goes out quoting it.
        app.rowMenu("早先的消息 2", "引用")
        app.waitFor("the quote over the composer") { app.hasText("引用：「早先的消息 2」") }
        app.type("输入消息", "and this")
        app.click("发送")
        app.waitFor("the quoting message sent") { app.messages().any { it.text == "引用：「早先的消息 2」\nand this" } }

        // C12 删除: the message leaves the conversation, and the server's history no longer holds it.
        app.rowMenu("早先的消息 3", "删除")
        app.waitFor("the message deleted") { app.messages().none { it.text == "早先的消息 3" } }
        app.click("同步历史")
        app.idle(1500)
        app.waitFor("history without it") { app.messages().any { it.text == "早先的消息 1" } && app.messages().none { it.text == "早先的消息 3" } }
    }

    private fun AppDriver.messages(): List<ChatMessage> = activity.viewModel.controller.stateHolder.value.messages.filterIsInstance<ChatMessage>()

    private fun AppDriver.shows(text: String): Boolean {
        layOut()
        return hasText(text)
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Long-presses the message showing [row], then taps [entry] in the menu that opens over it. */
    private fun AppDriver.rowMenu(row: String, entry: String) {
        layOut()
        val node = nodes().first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.texts().any { row in it } }
        node.config[SemanticsActions.OnLongClick].action?.invoke()
        // While the menu's popup is open it polls its place every frame: the looper runs a bounded number of tasks.
        repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && entry in it.texts() }
            .config[SemanticsActions.OnClick].action?.invoke()
        repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
        idle(300)
    }
}
