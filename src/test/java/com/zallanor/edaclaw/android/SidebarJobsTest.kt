package com.zallanor.edaclaw.android

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.ChatUiState
import app.model.AgentSummary
import app.model.ChatMessage
import app.model.ConversationPref
import app.model.ConversationRead
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation list, its row menu and search (C13, C14, C17), a chat's history and search (C4, C5, C18), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SidebarJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.shows(text: String): Boolean {
        layOut()
        return hasText(text)
    }

    private fun SemanticsNode.texts(): List<String> =
        (listOf(this) + children).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Long-presses the row showing [row], then taps [entry] in the menu that opens over it. */
    private fun AppDriver.rowMenu(row: String, entry: String) {
        layOut()
        val node = nodes().first { it.config.getOrNull(SemanticsActions.OnLongClick) != null && row in it.texts() }
        node.config[SemanticsActions.OnLongClick].action?.invoke()
        // While the menu's popup is open it polls its place every frame: the looper runs a bounded number of tasks.
        repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && entry in it.texts() }
            .config[SemanticsActions.OnClick].action?.invoke()
        repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
        idle(300)
    }

    /** Taps the search hit that shows [text] (not the field holding the query). */
    private fun AppDriver.clickHit(text: String) {
        layOut()
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && text in n.texts() }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    private val AppDriver.state: ChatUiState get() = activity.viewModel.controller.stateHolder.value

    private fun AppDriver.agentId(name: String): String = state.agents.filterIsInstance<AgentSummary>().first { it.name == name }.id

    private fun AppDriver.pref(key: String): ConversationPref? =
        state.conversationPrefs.filterIsInstance<ConversationPref>().firstOrNull { it.conversationKey == key }

    /**
     * One sign-in, the jobs in order: C14 pin, C13 unread / read, C5 older messages, C18 and C17
     * search, C4 history sync. The server's echo (conversation_prefs, conversation_read_state) is
     * what C13/C14 check.
     */
    @Test
    fun listAndChatJobs() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.shows("Echo") && app.shows("Mirror") }
        app.idle(1500)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        val mirror = app.agentId("Mirror")

        // C14: pinning Mirror marks its row and the server keeps the pin.
        app.rowMenu("Mirror", "置顶")
        app.waitFor("Mirror pinned") { app.shows(" · 置顶") && app.pref(mirror)?.pinned == true }

        // C13: marked unread, then read again, as the server's read state says.
        app.rowMenu("Mirror", "标为未读")
        app.waitFor("Mirror unread") { (app.state.conversationReads[mirror] as ConversationRead?)?.markedUnread == true }
        app.rowMenu("Mirror", "标为已读")
        app.waitFor("Mirror read") { (app.state.conversationReads[mirror] as ConversationRead?)?.markedUnread == false }
        app.rowMenu("Mirror", "标为未读")
        app.waitFor("Mirror unread again") { (app.state.conversationReads[mirror] as ConversationRead?)?.markedUnread == true }

        // C5: a long conversation opens at its newest 100 messages; the earlier ones load on demand.
        stubserver.StubServer.seedHistory("Mirror", 130)
        app.click("Mirror")
        app.waitFor("the newest page") { app.state.messages.size == 100 }
        // C13: the chat open at its newest message reads it.
        app.waitFor("Mirror read at the bottom") { (app.state.conversationReads[mirror] as ConversationRead?)?.markedUnread == false }
        app.waitFor("the load-older control") {
            // The list is scrolled to its top (the chat keeps following its newest message meanwhile).
            app.layOut()
            app.nodes().firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && "早先的消息 130" in it.children.flatMap { c -> c.texts() } }
                ?.config?.get(SemanticsActions.ScrollToIndex)?.action?.invoke(0)
            app.shows("加载更早的消息")
        }
        app.click("加载更早的消息")
        app.waitFor("the earliest message") { app.state.messages.filterIsInstance<ChatMessage>().any { it.text == "早先的消息 1" } }

        // C18: found in this conversation, the list stops at the message.
        app.click("搜索")
        app.type("在这条会话里找", "早先的消息 99")
        app.waitFor("the hit") { app.shows("聊天记录") }
        app.clickHit("早先的消息 99")
        app.waitFor("the chat at the message") { app.shows("输入消息") && app.shows("早先的消息 99") }

        // C17: the list's search: nothing for an unknown phrase, a hit opens its agent's chat.
        app.click("‹ 返回")
        app.waitFor("the list") { app.shows("Echo") }
        app.click("搜索")
        app.type("搜索 Agent、群聊或消息", "没有人说过的话")
        app.waitFor("no hit") { app.shows("没有找到相关内容") }
        app.type("没有人说过的话", "早先的消息 98")
        app.waitFor("the hit") { app.shows("聊天记录") }
        app.clickHit("早先的消息 98")
        app.waitFor("Mirror's chat") { app.shows("输入消息") && app.state.currentAgentId == mirror }

        // C4: syncing the history again brings what the server holds now.
        app.click("‹ 返回")
        app.waitFor("the list") { app.shows("Echo") }
        app.click("Echo")
        app.waitFor("Echo's chat") { app.shows("同步历史") && app.state.currentAgentId == app.agentId("Echo") }
        app.idle(1000)
        stubserver.StubServer.seedHistory("Echo", 3)
        app.click("同步历史")
        app.waitFor("the server's messages") { app.shows("早先的消息 3") }
    }
}
