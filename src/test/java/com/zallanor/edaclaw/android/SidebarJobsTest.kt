package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.chat.ChatUiState
import app.model.AgentSummary
import app.model.ConversationPref
import app.model.ConversationRead
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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

    /** Taps the search hit that shows [text] (not the field holding the query). */
    private fun AppDriver.clickHit(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsActions.SetText) == null && labels(n).any { text in it } }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    private val AppDriver.state: ChatUiState get() = activity.viewModel.controller.stateHolder.value

    private fun AppDriver.agentId(name: String): String = state.agents.filterIsInstance<AgentSummary>().first { it.name == name }.id

    private fun AppDriver.read(name: String): ConversationRead? = state.conversationReads[agentId(name)] as ConversationRead?

    private fun signedIn(): AppDriver {
        val app = AppDriver().apply { login() }
        app.waitFor("the agents in the list") { app.hasText("Echo") && app.hasText("Mirror") }
        return app
    }

    /** Opens [agent]'s chat, where the stand-in finds [count] earlier messages. */
    private fun chatWithEarlierMessages(agent: String, count: Int): AppDriver {
        stubserver.StubServer.seedHistory(agent, count)
        val app = signedIn()
        app.openChat(agent)
        app.waitFor("$agent's messages") { app.state.currentAgentId == app.agentId(agent) && app.state.messages.isNotEmpty() }
        return app
    }

    /** C14: pinning Mirror marks its row, and the server keeps the pin (its conversation_prefs echo). */
    @Test
    fun pinAConversation() {
        val app = signedIn()
        val mirror = app.agentId("Mirror")
        app.rowMenu("Mirror", "置顶")
        app.waitFor("Mirror pinned") {
            app.hasText(" · 置顶") && app.state.conversationPrefs.filterIsInstance<ConversationPref>().any { it.conversationKey == mirror && it.pinned }
        }
    }

    /** C13: marked unread, then read again, as the server's read state says; opened at its newest message, it reads as read. */
    @Test
    fun markAConversationUnreadAndRead() {
        stubserver.StubServer.seedHistory("Mirror", 3)
        val app = signedIn()
        app.rowMenu("Mirror", "标为未读")
        app.waitFor("Mirror unread") { app.read("Mirror")?.markedUnread == true }
        app.rowMenu("Mirror", "标为已读")
        app.waitFor("Mirror read") { app.read("Mirror")?.markedUnread == false }
        app.rowMenu("Mirror", "标为未读")
        app.waitFor("Mirror unread again") { app.read("Mirror")?.markedUnread == true }
        app.click("Mirror")
        app.waitFor("Mirror read at the bottom") { app.read("Mirror")?.markedUnread == false }
    }

    /** C13 after ‹ 返回: the chat just left no longer shows, so it can be marked unread, and its row shows the mark. */
    @Test
    fun markTheChatJustLeftUnread() {
        val app = signedIn()
        app.openChat("Mirror")
        app.click("‹ 返回")
        app.rowMenu("Mirror", "标为未读")
        app.waitFor("Mirror's row marked unread") { app.read("Mirror")?.markedUnread == true && "1" in app.texts() }
    }

    /** C5: a long conversation opens at its newest 100 messages; the earlier ones load on demand. */
    @Test
    fun loadOlderMessages() {
        val app = chatWithEarlierMessages("Mirror", 130)
        app.waitFor("the newest page") { app.state.messages.size == 100 }
        app.waitFor("the load-older control") { app.scrollToTop(); app.hasText("加载更早的消息") }
        app.click("加载更早的消息")
        app.waitFor("the earlier messages") { app.state.messages.size > 100 }
    }

    /** C18: a message sent in this session, found in this conversation, opens the chat at it, also once the chat's reload gives its row the server's id. */
    @Test
    fun findInTheOpenConversation() {
        val app = signedIn()
        app.openChat("Mirror")
        app.type("输入消息", "findable words")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("sdrow elbadnif") }
        // The reload after the find page closes brings later messages, which put the sent one far from the end.
        stubserver.StubServer.seedHistory("Mirror", 40)
        app.click("搜索")
        app.type("在这条会话里找", "findable words")
        app.waitFor("the hit") { app.hasText("聊天记录") }
        app.clickHit("findable words")
        app.waitFor("the chat at the message") { app.hasText("输入消息") && app.state.messages.size > 40 && app.hasText("findable words") && !app.hasText("早先的消息 40") }
    }

    /** C17: the list's search finds nothing for an unknown phrase; a hit opens its agent's chat at the message (点内容停在那条消息上). */
    @Test
    fun searchTheList() {
        val app = chatWithEarlierMessages("Mirror", 130)
        app.click("‹ 返回")
        app.waitFor("the list") { app.hasText("新建") }
        app.idle(1000)
        app.click("搜索")
        app.type("搜索 Agent、群聊或消息", "没有人说过的话")
        app.waitFor("no hit") { app.hasText("没有找到相关内容") }
        app.type("没有人说过的话", "早先的消息 99")
        app.waitFor("the hit") { app.hasText("聊天记录") }
        app.clickHit("早先的消息 99")
        app.waitFor("Mirror's chat at the hit") {
            app.hasText("输入消息") && app.state.currentAgentId == app.agentId("Mirror") && app.hasText("早先的消息 99") && !app.hasText("早先的消息 130")
        }
    }

    /** C17: a name finds its agent (no 没有找到相关内容 under it when no message holds it); tapping it opens its chat (点名字开始说话). */
    @Test
    fun searchAnAgentByName() {
        val app = signedIn()
        app.click("搜索")
        app.type("搜索 Agent、群聊或消息", "Mirr")
        app.waitFor("the agent found") { app.hasText("Agent") && app.texts().contains("Mirror") }
        app.idle(1000)
        assertFalse(app.hasText("没有找到相关内容"))
        app.clickHit("Mirror")
        app.waitFor("Mirror's chat") { app.hasText("输入消息") && app.state.currentAgentId == app.agentId("Mirror") }
    }

    /** C17: a hit on a group's message opens that group (not an agent's chat of the group's key). */
    @Test
    fun aGroupMessageHitOpensItsGroup() {
        // Another account: the group would stand among the demo account's rows that the other tests find by their agent's name.
        val app = AppDriver().apply { login("colleague") }
        app.createGroup("搜索群", "Mirror")
        app.click("搜索群")
        app.type("输入消息", "group kiwi words")
        app.click("发送")
        app.waitFor("Mirror's answer in the group") { app.hasText("sdrow iwik puorg") }
        app.click("‹ 返回")
        app.click("搜索")
        app.type("搜索 Agent、群聊或消息", "group kiwi")
        app.waitFor("the hit") { app.hasText("聊天记录") }
        app.clickHit("group kiwi words")
        app.waitFor("the group open") { app.hasText("群设置") && app.state.currentGroupId != null && !app.hasText("Agent 不存在") }
    }

    /** C4: syncing the history again brings what the server holds now. */
    @Test
    fun syncTheHistory() {
        val app = signedIn()
        app.click("Echo")
        app.waitFor("Echo's chat") { app.hasText("同步历史") && app.state.currentAgentId == app.agentId("Echo") }
        app.idle(1000)
        stubserver.StubServer.seedHistory("Echo", 3)
        app.click("同步历史")
        app.waitFor("the server's messages") { app.hasText("早先的消息 3") }
    }
}
