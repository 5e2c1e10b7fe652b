package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AgentSummary
import app.model.ChatMessage
import app.model.ConnectionState
import app.model.MessageRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C1-C3, C6, C7 (also across a restart and a sign-out) and C23: the conversation list and the chat with an agent, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            // Replies stream slowly enough that a second message goes out before the first's answer ends (C1).
            System.setProperty("stubserver.stepMillis", "300")
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** C1: the conversation list shows the account's agents. */
    @Test
    fun listShowsTheAgents() {
        val app = AppDriver().apply { login() }
        app.waitFor("the agents in the list") { app.hasText("Echo") && app.hasText("Mirror") }
    }

    /** C3: tapping an agent's row opens its chat. */
    @Test
    fun openAnAgentChat() {
        val app = AppDriver().apply { login() }
        app.click("Mirror")
        app.waitFor("the chat with Mirror") { app.hasText("输入消息") && app.hasText("‹ 返回") }
    }

    /** C6: a sent message shows, then the agent's streamed reply. */
    @Test
    fun sendGetsTheStreamedReply() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        app.type("输入消息", "hello there")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("hello there") && app.hasText("ereht olleh") }
    }

    /**
     * C1/C13: an answer that comes once its chat is left counts unread on the agent's row; opening the chat reads it, and
     * once read it shows no count at the next start (B6).
     */
    @Test
    fun anAnswerAfterLeavingAChatShowsUnread() {
        // Animations off: the chat sliding out, still at its newest message, would read the answer's first words.
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val app = AppDriver().apply { login(); openChat("Mirror") }
        app.type("输入消息", "answer me later")
        app.click("发送")
        app.click("‹ 返回")
        app.waitFor("Mirror's answer unread on its row") { app.hasText("retal em rewsna") && "1" in app.texts() }
        app.openChat("Mirror")
        app.click("‹ 返回")
        app.waitFor("the count gone") { app.hasText("retal em rewsna") && "1" !in app.texts() }
        app.activity.viewModelStore.clear()
        val next = AppDriver()
        next.waitFor("the list with Mirror's answer") { next.hasText("retal em rewsna") }
        next.idle(2000)
        assertFalse(next.texts().toString(), "1" in next.texts())
        next.activity.viewModelStore.clear()
    }

    /** C1: a conversation left with unsent text shows it on its row as a draft. */
    @Test
    fun aDraftShowsOnTheRow() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "half typed")
        app.click("‹ 返回")
        app.waitFor("the draft on Echo's row") { app.hasText("[草稿] half typed") }
    }

    /** C6: a table in the agent's reply shows each cell's text, its markdown drawn (MarkdownText); a link in a cell opens (I3). */
    @Test
    fun aTableInTheReplyShowsItsCells() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "scores\n| city | team |\n|---|---|\n| **Oslo** | [blue](https://teams.example/blue) |")
        app.click("发送")
        app.waitFor("the table's cells", 20_000) { app.hasText("(82 characters") && "Oslo" in app.texts() && "blue" in app.texts() }
        assertFalse(app.texts().toString(), app.hasText("MdSpan"))
        app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "blue" } }
            .config[SemanticsActions.CustomActions].single { it.label == "https://teams.example/blue" }.action()
        app.idle(300)
        assertEquals("https://teams.example/blue", org.robolectric.Shadows.shadowOf(app.activity).nextStartedActivity?.dataString)
    }

    /**
     * C1: two messages that go out before the first answer ends (they waited in the outbox, the server away) get both answers,
     * once each, also in the chat opened again, and the list's preview shows the second.
     */
    @Test
    fun twoMessagesOutTogetherGetBothAnswers() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("offline") { app.activity.viewModel.socket.connectionState.value != ConnectionState.ONLINE }
            for (text in listOf("first of two", "second of two")) {
                app.type("输入消息", text)
                app.click("发送")
            }
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        val state = app.activity.viewModel.controller.uiState
        app.waitFor("the second answer, finished", 30_000) { (state.value.messages as List<ChatMessage>).any { !it.streaming && "owt fo dnoces" in it.text } }
        fun answers() = listOf("owt fo tsrif", "owt fo dnoces").map { a -> app.texts().count { a in it } }
        assertEquals(listOf(1, 1), answers())
        app.click("‹ 返回")
        app.waitFor("the list's preview on the second answer") { app.hasText("owt fo dnoces") && !app.hasText("owt fo tsrif") }
        app.openChat("Mirror")
        app.idle(1500)
        assertEquals(listOf(1, 1), answers())
    }

    /** C1/C3: a chat left and opened again while a reply streams keeps what had streamed (the history the chat asks for holds no reply yet). */
    @Test
    fun aChatOpenedAgainKeepsTheStreamingReply() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "streams while the chat is opened again")
        app.click("发送")
        val state = app.activity.viewModel.controller.uiState
        fun reply() = (state.value.messages as List<ChatMessage>).lastOrNull { it.role == MessageRole.ASSISTANT && (it.streaming || "streams" in it.text) }
        app.waitFor("the reply streaming") { reply()?.streaming == true && "streams" in reply()!!.text }
        app.click("‹ 返回")
        app.openChat("Echo")
        app.waitFor("the reply's final") {
            assertTrue("the streamed text went: ${reply()}", "streams" in reply()?.text.orEmpty())
            reply()?.streaming == false
        }
    }

    /** C6's limit: a text over 16,000 characters isn't sent; the composer says so and keeps it. */
    @Test
    fun aTextOverTheLimitIsRefusedAndKept() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        val long = "x".repeat(16_005)
        app.type("输入消息", long)
        app.click("发送")
        app.waitFor("the refusal") { app.hasText("消息不能超过 16000 字") }
        val field = app.nodes().single { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals(long, field.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** C7: the outbox lets the next message go once the server took the last one (its receipt leaves the queue). */
    @Test
    fun theNextMessageGoesOutAfterTheServersReceipt() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        app.type("输入消息", "first one")
        app.click("发送")
        app.waitFor("the first reply") { app.hasText("eno tsrif") }
        app.type("输入消息", "second one")
        app.click("发送")
        app.waitFor("the second reply, before the outbox's 15 s retry") { app.hasText("eno dnoces") }
    }

    /**
     * C7: two messages sent while the server is down show in the chat as queued (发送 stays for the second), and the list
     * says they wait; the app closed, they go out in order at the next start once online, with no other send, and show once.
     */
    @Test
    fun aQueuedMessageGoesOutAfterARestart() {
        val first = AppDriver().apply { login(); openChat("Mirror") }
        stubserver.StubServer.socketsDown(true)
        try {
            first.waitFor("offline") { first.activity.viewModel.socket.connectionState.value != ConnectionState.ONLINE }
            for ((text, count) in listOf("kept for later" to 1, "then this one" to 2)) {
                first.type("输入消息", text)
                first.click("发送")
                first.waitFor("the message in the chat, queued") {
                    first.hasText(text) && first.activity.viewModel.controller.uiState.value.queuedCount == count
                }
            }
            assertEquals(2, first.texts().count { it == "等待连接后发送…" })
            first.click("‹ 返回")
            first.waitFor("the list saying it waits") { first.hasText("等待连接后发送…") }
            first.activity.viewModelStore.clear()
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        val second = AppDriver()
        second.waitFor("the queued messages answered, the list's preview on the second", 30_000) { second.hasText("eno siht neht") }
        second.openChat("Mirror")
        val state = second.activity.viewModel.controller.uiState
        second.waitFor("the replies in the chat") { state.value.messages.any { (it as ChatMessage).text.contains("eno siht neht") } }
        second.idle(1500)
        fun at(text: String) = (state.value.messages as List<ChatMessage>).indexOfFirst { text in it.text }
        assertTrue(at("kept for later") in 0 until at("then this one") && at("retal rof tpek") in 0 until at("eno siht neht"))
        assertEquals(listOf(1, 1, 1), listOf("kept for later", "retal rof tpek", "eno siht neht").map { t -> second.texts().count { t in it } })
        assertEquals(0, state.value.queuedCount)
    }

    /**
     * C7: a message with a file, queued before signing out, goes out once the same user signs in again, as after a restart:
     * its upload takes the new sign-in's token.
     */
    @Test
    fun aQueuedMessageGoesOutAfterSigningInAgain() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.waitFor("online") { app.activity.viewModel.canAttachImage() }
        app.pick("选择文件", app.pickedFile("notes.txt", "meeting at ten".toByteArray()))
        app.waitFor("the file in the draft") { app.hasText("移除 notes.txt") }
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("offline") { app.activity.viewModel.socket.connectionState.value != ConnectionState.ONLINE }
            app.type("输入消息", "the notes")
            app.click("发送")
            app.waitFor("the message queued") { app.activity.viewModel.controller.uiState.value.queuedCount == 1 }
            app.click("‹ 返回")
            app.click("设置")
            app.click("退出登录")
            app.click("退出登录")
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        app.login()
        app.openChat("Echo")
        app.waitFor("the queued file answered", 30_000) { app.hasText("Received notes.txt") }
    }

    /** C2: 刷新 on the quota page asks the server for the agent list again, so an agent made elsewhere shows up. */
    @Test
    fun refreshBringsInAnAgentMadeElsewhere() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("用量")
        app.click("用户额度")
        stubserver.StubServer.agentMadeElsewhere("Relay")
        app.click("刷新")
        app.waitFor("the new agent in the list") {
            app.activity.viewModel.controller.uiState.value.agents.any { (it as AgentSummary).name == "Relay" }
        }
    }

    /** C23: the microphone in the chat opens the keyboard on the message field, for the system's dictation. */
    @Test
    fun microphoneOpensTheKeyboardForDictation() {
        val app = AppDriver()
        app.login()
        app.openChat("Mirror")
        fun fieldFocused() = app.nodes().any { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && app.labels(node).contains("输入消息") &&
                node.config.getOrNull(SemanticsProperties.Focused) == true
        }
        assertFalse(fieldFocused())
        app.click("打开键盘，使用系统听写")
        app.waitFor("the message field taking the keyboard") { fieldFocused() }
    }

    /** The system back over a panel of the chat (its routines, a find in it) closes the panel, as its own 返回 does, not the chat. */
    @Test
    fun theSystemBackClosesAPanelOverTheChat() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        for (panel in listOf("例行任务", "搜索")) {
            app.click(panel)
            app.waitFor("the $panel panel") { !app.hasText("输入消息") }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.idle(1000)
            assertTrue(app.hasText("输入消息") && !app.hasText("新建群聊"))
        }
    }
}
