package com.zallanor.edaclaw.android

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

    /** Signs in and creates a group of Echo named [name] (G1), which the list then shows. */
    private fun groupOfEcho(name: String): AppDriver {
        val app = AppDriver().apply { login() }
        app.waitFor("Echo in the list") { app.hasText("Echo") }
        app.click("新建群聊")
        app.type("群名", name)
        app.click("Echo")
        app.click("创建")
        app.waitFor("the new group in the list") { app.hasText(name) }
        return app
    }

    /** A new group of Echo, opened (G2) at its settings. */
    private fun groupSettings(name: String): AppDriver {
        val app = groupOfEcho(name)
        app.click(name)
        app.waitFor("the group's chat") { app.hasText("群设置") }
        app.click("群设置")
        return app
    }

    /** G1: 新建群聊 with a name and an agent creates the group. */
    @Test
    fun createAGroup() {
        groupOfEcho("测试群")
    }

    /** G2: the group's row opens its chat. */
    @Test
    fun openAGroup() {
        val app = groupOfEcho("打开群")
        app.click("打开群")
        app.waitFor("the group's chat") { app.hasText("群设置") }
    }

    /** G3: the settings save a new name. */
    @Test
    fun renameAGroup() {
        val app = groupSettings("旧名群")
        app.type("群名", "改名群")
        app.click("保存群名")
        app.waitFor("the new name") { app.hasText("改名群") && !app.hasText("旧名群") }
    }

    /** G4: an agent is added to the group, then removed after the confirmation. */
    @Test
    fun addAndRemoveAnAgent() {
        val app = groupSettings("成员群")
        app.click("添加「Mirror」")
        app.waitFor("Mirror in the group") { app.hasText("移出「Mirror」") }
        app.click("移出「Mirror」")
        app.click("移出")
        app.waitFor("Mirror out of the group") { app.hasText("添加「Mirror」") }
    }

    /** G9: 消息免打扰 mutes the group. */
    @Test
    fun muteAGroup() {
        val app = groupSettings("免打扰群")
        app.click("消息免打扰")
        app.waitFor("the group muted") { app.nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
    }

    /** G5, G6: a colleague is invited, then removed after the confirmation. */
    @Test
    fun inviteAndRemoveAColleague() {
        val app = groupSettings("同事群")
        app.click("邀请同事")
        app.waitFor("the colleagues to invite") { app.hasText("邀请「Colleague」") }
        app.click("邀请「Colleague」")
        app.waitFor("the colleague invited (G5)") { app.hasText("Colleague（已邀请）") }
        app.click("移出「Colleague」")
        app.click("移出")
        app.waitFor("the colleague removed (G6)") { !app.hasText("Colleague（已邀请）") }
    }

    /** G8: 删除群聊 deletes the group and goes back to the list. */
    @Test
    fun deleteAGroup() {
        val app = groupSettings("待删群")
        app.click("删除群聊")
        app.waitFor("back on the list without the group") { app.hasText("Echo") && !app.hasText("待删群") }
        assertFalse(app.hasText("群设置"))
    }
}
