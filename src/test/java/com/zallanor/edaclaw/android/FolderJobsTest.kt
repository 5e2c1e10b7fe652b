package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * The sidebar of folders: a conversation's menu hides it or moves it (C15), folders are made,
 * renamed and deleted (C16), against the stand-in; then the folder rules, through the callback
 * MainContent2 hands the list screen for them (SidebarGroupFunction).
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

    /** Opens the menu of the folder [name] and taps [entry]. */
    private fun AppDriver.folderMenu(name: String, entry: String) {
        val id = folder(name)!!.id
        nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "sidebar-group-menu-$id" }.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
        click(entry)
    }

    /** C15: "从侧边栏隐藏" takes Echo off the list into "已隐藏的 Bot", whose "取消隐藏" brings it back; "移至分组" moves Mirror into a folder. */
    @Test
    fun hideShowAndMoveFromTheRowMenu() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.hasText("Echo") && app.hasText("Mirror") }
        val echo = app.agentId("Echo")
        app.longClick("Echo")
        app.click("从侧边栏隐藏")
        app.waitFor("Echo hidden") { app.pref(echo)?.hidden == true && !app.hasText("Echo") && app.hasText("已隐藏的 Bot（1）") }
        app.click("已隐藏的 Bot（1）")
        app.click("取消隐藏")
        app.waitFor("Echo back in the list") { app.pref(echo)?.hidden == false && app.hasText("Echo") && !app.hasText("已隐藏的 Bot") }

        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("create", null, "归档", emptyList<String>()) as Boolean)
        app.waitFor("the folder") { app.hasText("归档") }
        app.longClick("Mirror")
        app.click("移至分组 ›")
        app.click("归档")
        app.waitFor("Mirror in the folder") { app.pref(app.agentId("Mirror"))?.groupId == app.folder("归档")?.id }
        app.longClick("Mirror")
        app.click("移出分组")
        app.waitFor("Mirror out of the folder") { app.pref(app.agentId("Mirror"))?.groupId.isNullOrEmpty() }
        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("delete", app.folder("归档")!!.id, null, emptyList<String>()) as Boolean)
        app.waitFor("the folder gone") { app.folder("归档") == null }
    }

    /** C15 on a group row: its menu moves the group into a folder and out, and hides it, under the group's key ("group:" and its id). */
    @Test
    fun moveAndHideAGroupFromItsRowMenu() {
        // Of an agent of its own, so that the other tests' long presses on Echo and Mirror don't find its row.
        stubserver.StubServer.agentMadeElsewhere("Archivist")
        val app = AppDriver().apply { login(); createGroup("归档的群", "Archivist") }
        val key = "group:" + app.activity.viewModel.controller.groups.first { it.name == "归档的群" }.id
        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("create", null, "群的分组", emptyList<String>()) as Boolean)
        app.waitFor("the folder") { app.folder("群的分组") != null }
        app.longClick("归档的群")
        app.click("移至分组 ›")
        app.click("群的分组")
        app.waitFor("the group in the folder") { app.pref(key)?.groupId == app.folder("群的分组")?.id }
        app.rowMenu("归档的群", "移出分组")
        app.waitFor("the group out of the folder") { app.pref(key)?.groupId.isNullOrEmpty() }
        app.rowMenu("归档的群", "从侧边栏隐藏")
        app.waitFor("the group hidden") { app.pref(key)?.hidden == true && !app.hasText("归档的群") }
        app.click("已隐藏的 Bot（1）")
        app.click("取消隐藏")
        app.waitFor("the group back") { app.pref(key)?.hidden == false && app.hasText("归档的群") }
        assertTrue(SidebarGroupFunction(app.activity.viewModel.controller).invoke("delete", app.folder("群的分组")!!.id, null, emptyList<String>()) as Boolean)
        app.rowMenu("归档的群", "删除群聊")
        app.click("删除")
        app.waitFor("the group and folder gone") { !app.hasText("归档的群") && app.folder("群的分组") == null }
    }

    /** C16: "新建分组" from Mirror's menu makes a folder holding Mirror; its menu renames it ("重命名分组") and deletes it ("删除分组"). */
    @Test
    fun foldersFromTheSidebar() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.hasText("Echo") && app.hasText("Mirror") }
        val mirror = app.agentId("Mirror")
        app.longClick("Mirror")
        app.click("新建分组")
        app.type("分组名", "工作")
        app.click("好")
        app.waitFor("the folder with Mirror") { app.hasText("工作") && app.hasText("未分组") && app.pref(mirror)?.groupId == app.folder("工作")?.id }
        app.folderMenu("工作", "重命名分组")
        app.type("分组名", "项目")
        app.click("好")
        app.waitFor("the folder renamed") { app.hasText("项目") && !app.hasText("工作") }
        app.folderMenu("项目", "删除分组")
        app.click("删除")
        app.waitFor("the folder gone") { !app.hasText("项目") && !app.hasText("未分组") && app.hasText("Mirror") }
    }

    /** C16's rules: a name of 1–24 characters (code points: 24 emoji pass), at most 20 folders; a refusal says why. */
    @Test
    fun folderNameAndCountRules() {
        val app = AppDriver()
        app.login()
        val group = SidebarGroupFunction(app.activity.viewModel.controller)
        for (name in listOf("  ", "名".repeat(25))) {
            assertFalse(group.invoke("create", null, name, emptyList<String>()) as Boolean)
            assertEquals("分组名需要 1–24 个字", app.state.sidebarError)
        }
        val before = app.state.sidebarGroups.orEmpty().size
        assertTrue(group.invoke("create", null, "\uD83D\uDCC1".repeat(24), emptyList<String>()) as Boolean)
        app.waitFor("the folder of 24 emoji") { app.state.sidebarGroups.orEmpty().size == before + 1 && app.state.sidebarError == null }
        for (n in before + 1 until 20) {
            assertTrue(group.invoke("create", null, "满$n", emptyList<String>()) as Boolean)
            app.waitFor("folder ${n + 1}") { app.state.sidebarGroups.orEmpty().size == n + 1 }
        }
        assertFalse(group.invoke("create", null, "第二十一", emptyList<String>()) as Boolean)
        assertEquals("最多创建 20 个分组", app.state.sidebarError)
        for (folder in app.state.sidebarGroups.orEmpty().filterIsInstance<SidebarGroup>().drop(before)) {
            assertTrue(group.invoke("delete", folder.id, null, emptyList<String>()) as Boolean)
        }
        app.waitFor("the extra folders gone") { app.state.sidebarGroups.orEmpty().size == before }
    }
}
