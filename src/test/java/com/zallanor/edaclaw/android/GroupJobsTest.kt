package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs G1-G9: group chats and their members, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Robolectric draws no frames, so lazy lists compose their rows only when the roots are laid out. */
    private fun AppDriver.shows(text: String): Boolean {
        layOut(activity.window.decorView)
        return hasText(text)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Taps the button that reads exactly [text] in any window (the confirm dialogs open their own). */
    private fun AppDriver.confirm(text: String) {
        val node = windowNodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    private fun AppDriver.muted(): Boolean =
        nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    /** Signs in as the demo user and creates a group of Echo named [name] from the list's 新建群聊 sheet (G1). */
    private fun groupCreated(name: String): AppDriver {
        val app = AppDriver()
        app.login()
        app.waitFor("the list") { app.shows("新建群聊") }
        app.click("新建群聊")
        app.type("群名", name)
        app.click("Echo")
        app.click("创建")
        app.waitFor("the new group $name in the list") { app.shows(name) }
        return app
    }

    /** Creates the group [name], opens it from its row (G2) and opens its settings (群设置). */
    private fun groupSettingsOpen(name: String): AppDriver {
        val app = groupCreated(name)
        app.click(name)
        app.waitFor("the group's chat") { app.shows("群设置") }
        app.click("群设置")
        app.waitFor("the group's settings") { app.shows("AI 助手") }
        return app
    }

    @Test
    fun createAGroupOfAgents() {
        groupCreated("建群")
    }

    @Test
    fun openAGroupFromTheList() {
        val app = groupCreated("打开群")
        app.click("打开群")
        app.waitFor("the group's chat with its name") { app.shows("群设置") && app.shows("‹ 返回") && app.shows("打开群") }
    }

    @Test
    fun renameAGroup() {
        val app = groupSettingsOpen("旧名群")
        app.type("群名", "新名群")
        app.click("保存群名")
        app.waitFor("the new name") { app.shows("新名群") && !app.shows("旧名群") }
    }

    @Test
    fun aGroupNameOver60CharactersIsRefused() {
        val app = groupSettingsOpen("短名群")
        app.type("群名", "长".repeat(61))
        app.click("保存群名")
        app.waitFor("the refusal") { app.shows("群名不能超过 60 字") }
    }

    @Test
    fun addAndRemoveAnAgent() {
        val app = groupSettingsOpen("成员群")
        app.click("添加「Mirror」")
        app.waitFor("Mirror in the group") { app.shows("移出「Mirror」") }
        app.click("移出「Mirror」")
        app.confirm("移出")
        app.waitFor("Mirror out of the group") { app.shows("添加「Mirror」") }
    }

    @Test
    fun muteAGroup() {
        val app = groupSettingsOpen("免打扰群")
        assertFalse(app.muted())
        app.click("消息免打扰")
        app.waitFor("the group muted") { app.muted() }
    }

    @Test
    fun inviteAColleague() {
        val app = groupSettingsOpen("邀请群")
        app.click("邀请同事")
        app.waitFor("the colleagues to invite") { app.shows("邀请「Colleague」") }
        app.click("邀请「Colleague」")
        app.waitFor("the colleague invited") { app.shows("Colleague（已邀请）") }
    }

    @Test
    fun removeAColleagueFromAGroup() {
        val app = groupSettingsOpen("移出群")
        app.click("邀请同事")
        app.waitFor("the colleagues to invite") { app.shows("邀请「Colleague」") }
        app.click("邀请「Colleague」")
        app.waitFor("the colleague invited") { app.shows("Colleague（已邀请）") }
        app.click("移出「Colleague」")
        app.confirm("移出")
        app.waitFor("the colleague removed") { !app.shows("Colleague（已邀请）") }
    }

    @Test
    fun deleteAGroupFromItsSettings() {
        val app = groupSettingsOpen("待删群")
        app.click("删除群聊")
        app.waitFor("back on the list without the group") { app.shows("新建群聊") && !app.shows("待删群") }
    }
}
