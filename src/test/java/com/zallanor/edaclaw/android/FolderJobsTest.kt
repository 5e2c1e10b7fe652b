package com.zallanor.edaclaw.android

import app.chat.AgentActionHandler
import app.chat.ChatUiState
import app.chat.SidebarGroupFunction
import app.model.AgentSummary
import app.model.ConversationPref
import app.model.SidebarGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sidebar's conversation prefs (C15) and folders (C16) through the callbacks MainContent2 hands
 * the list screen (GrokSidebarActions: AgentActionHandler 2/4/6/8 and SidebarGroupFunction), against
 * the stand-in. No screen of the first commit that compiles calls them yet (the sidebar bodies
 * FolderListContent/AgentListContent are on the exclusion list), so these check the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class FolderJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val AppDriver.state: ChatUiState get() = activity.viewModel.controller.stateHolder.value

    private fun AppDriver.agentId(name: String): String = state.agents.filterIsInstance<AgentSummary>().first { it.name == name }.id

    private fun AppDriver.pref(key: String): ConversationPref? =
        state.conversationPrefs.filterIsInstance<ConversationPref>().firstOrNull { it.conversationKey == key }

    private fun AppDriver.folder(name: String): SidebarGroup? = state.sidebarGroups.orEmpty().filterIsInstance<SidebarGroup>().firstOrNull { it.name == name }

    /** C16: create, rename and delete reach the server; a name outside 1–24 characters and a 21st folder are refused before anything is sent. */
    @Test
    fun foldersCreateRenameDelete() {
        val app = AppDriver()
        app.login()
        val group = SidebarGroupFunction(app.activity.viewModel.controller)
        val echo = app.agentId("Echo")

        assertFalse(group.invoke("create", null, "名".repeat(25), emptyList<String>()) as Boolean)
        assertEquals("分组名需要 1–24 个字", app.state.sidebarError)

        assertTrue(group.invoke("create", null, " 工作 ", listOf(echo)) as Boolean)
        app.waitFor("the folder with Echo in it") { app.folder("工作") != null && app.pref(echo)?.groupId == app.folder("工作")?.id }
        val id = app.folder("工作")!!.id
        assertTrue(group.invoke("rename", id, "项目", emptyList<String>()) as Boolean)
        app.waitFor("the folder renamed") { app.folder("项目")?.id == id && app.state.sidebarError == null }
        assertTrue(group.invoke("delete", id, null, emptyList<String>()) as Boolean)
        app.waitFor("the folder gone, Echo ungrouped") { app.folder("项目") == null && app.pref(echo)?.groupId.isNullOrEmpty() }

        // At most 20 folders: the 21st is refused before anything is sent.
        val before = app.state.sidebarGroups.orEmpty().size
        for (n in before until 20) {
            assertTrue(group.invoke("create", null, "满$n", emptyList<String>()) as Boolean)
            app.waitFor("folder ${n + 1}") { app.state.sidebarGroups.orEmpty().size == n + 1 }
        }
        assertFalse(group.invoke("create", null, "第二十一", emptyList<String>()) as Boolean)
        assertEquals("最多创建 20 个分组", app.state.sidebarError)
        for (n in before until 20) assertTrue(group.invoke("delete", app.folder("满$n")!!.id, null, emptyList<String>()) as Boolean)
        app.waitFor("the extra folders gone") { app.state.sidebarGroups.orEmpty().size == before }
    }

    /** C15: the sidebar's hide and move (GrokSidebarActions.hide, .move) change the server's prefs of one conversation. */
    @Test
    fun hideAndMoveConversation() {
        val app = AppDriver()
        app.login()
        val mirror = app.agentId("Mirror")
        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("create", null, "收纳", emptyList<String>()) as Boolean)
        app.waitFor("the folder") { app.folder("收纳") != null }

        AgentActionHandler(app.activity, 6).invoke(mirror, true)
        app.waitFor("Mirror hidden") { app.pref(mirror)?.hidden == true }
        AgentActionHandler(app.activity, 8).invoke(mirror, app.folder("收纳")!!.id)
        app.waitFor("Mirror in the folder") { app.pref(mirror)?.groupId == app.folder("收纳")?.id }
        AgentActionHandler(app.activity, 6).invoke(mirror, false)
        app.waitFor("Mirror shown again") { app.pref(mirror)?.hidden == false }
    }
}
