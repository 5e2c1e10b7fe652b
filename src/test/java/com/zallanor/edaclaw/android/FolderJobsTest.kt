package com.zallanor.edaclaw.android

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Shadows.shadowOf

/**
 * The sidebar of folders: a conversation's menu hides it or moves it (C15), folders are made,
 * renamed and deleted (C16), against the stand-in; then the rules under them, through the
 * callbacks MainContent2 hands the list screen (GrokSidebarActions: AgentActionHandler 6/8,
 * SidebarGroupFunction).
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

    private fun AppDriver.shows(text: String): Boolean {
        layOut()
        return hasText(text)
    }

    /** Runs the main looper while a menu's popup polls its place every frame. */
    private fun AppDriver.settle() {
        repeat(400) { shadowOf(Looper.getMainLooper()).runOneTask() }
        idle(300)
    }

    private fun SemanticsNode.texts(): List<String> =
        (listOf(this) + children).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the topmost entry of an open menu that reads [entry]. */
    private fun AppDriver.menuEntry(entry: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && entry in it.texts() }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
    }

    /** Long-presses the row showing [row] and taps [entries] in the menu that opens over it, one after the other. */
    private fun AppDriver.rowMenu(row: String, vararg entries: String) {
        layOut()
        nodes().first { it.config.getOrNull(SemanticsActions.OnLongClick) != null && row in it.texts() }.config[SemanticsActions.OnLongClick].action?.invoke()
        settle()
        for (entry in entries) menuEntry(entry)
    }

    /** Opens the menu of the folder [name] and taps [entry]. */
    private fun AppDriver.folderMenu(name: String, entry: String) {
        layOut()
        val id = folder(name)!!.id
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "sidebar-group-menu-$id" }.config[SemanticsActions.OnClick].action?.invoke()
        settle()
        menuEntry(entry)
    }

    /** C15: "从侧边栏隐藏" takes Echo off the list into "已隐藏的 Bot", whose "取消隐藏" brings it back; "移至分组" moves Mirror into a folder. */
    @Test
    fun hideShowAndMoveFromTheRowMenu() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.shows("Echo") && app.shows("Mirror") }
        val echo = app.agentId("Echo")
        app.rowMenu("Echo", "从侧边栏隐藏")
        app.waitFor("Echo hidden") { app.pref(echo)?.hidden == true && !app.shows("Echo") && app.shows("已隐藏的 Bot（1）") }
        app.click("已隐藏的 Bot（1）")
        app.click("取消隐藏")
        app.waitFor("Echo back in the list") { app.pref(echo)?.hidden == false && app.shows("Echo") && !app.shows("已隐藏的 Bot") }

        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("create", null, "归档", emptyList<String>()) as Boolean)
        app.waitFor("the folder") { app.shows("归档") }
        app.rowMenu("Mirror", "移至分组 ›", "归档")
        app.waitFor("Mirror in the folder") { app.pref(app.agentId("Mirror"))?.groupId == app.folder("归档")?.id }
        app.rowMenu("Mirror", "移出分组")
        app.waitFor("Mirror out of the folder") { app.pref(app.agentId("Mirror"))?.groupId.isNullOrEmpty() }
        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("delete", app.folder("归档")!!.id, null, emptyList<String>()) as Boolean)
        app.waitFor("the folder gone") { app.folder("归档") == null }
    }

    /** C16: "新建分组" from Mirror's menu makes a folder holding Mirror; its menu renames it ("重命名分组") and deletes it ("删除分组"). */
    @Test
    fun foldersFromTheSidebar() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.shows("Echo") && app.shows("Mirror") }
        val mirror = app.agentId("Mirror")
        app.rowMenu("Mirror", "新建分组")
        app.type("分组名", "工作")
        app.click("好")
        app.waitFor("the folder with Mirror") { app.shows("工作") && app.shows("未分组") && app.pref(mirror)?.groupId == app.folder("工作")?.id }
        app.folderMenu("工作", "重命名分组")
        app.type("分组名", "项目")
        app.click("好")
        app.waitFor("the folder renamed") { app.shows("项目") && !app.shows("工作") }
        app.folderMenu("项目", "删除分组")
        app.click("删除")
        app.waitFor("the folder gone") { !app.shows("项目") && !app.shows("未分组") && app.shows("Mirror") }
    }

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
