package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs G7 and G8 (leave) with two accounts: the colleague answers the demo user's invites. */
@RunWith(RobolectricTestRunner::class)
class GroupInviteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.shows(text: String): Boolean {
        layOut(activity.window.decorView)
        return hasText(text)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Taps the button that reads exactly [text] in any window (confirm dialogs open their own). */
    private fun AppDriver.confirm(text: String) {
        val node = windowNodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    /** Creates a group of Echo named [name] and invites the colleague to it from its settings. */
    private fun AppDriver.groupInvitingTheColleague(name: String) {
        click("新建群聊")
        type("群名", name)
        click("Echo")
        click("创建")
        waitFor("the group $name") { shows(name) }
        click(name)
        waitFor("the group's chat") { shows("群设置") }
        click("群设置")
        click("邀请同事")
        waitFor("the colleagues") { shows("邀请「Colleague」") }
        click("邀请「Colleague」")
        waitFor("the colleague invited") { shows("Colleague（已邀请）") }
        click("‹ 返回")
        waitFor("the list") { shows(name) }
    }

    /**
     * The demo user invites the colleague to two groups, and a name over 60 characters is refused;
     * the colleague signs in, declines one invite and joins the other group (G7), then leaves the group
     * from the list (G8).
     */
    @Test
    fun aColleagueAnswersInvitesAndLeaves() {
        val app = AppDriver()
        app.login()
        app.waitFor("the list") { app.shows("Echo") }
        app.groupInvitingTheColleague("甲群")
        app.click("甲群")
        app.waitFor("the group's chat") { app.shows("群设置") }
        app.click("群设置")
        app.type("群名", "长".repeat(61))
        app.click("保存群名")
        app.waitFor("the name refused") { app.shows("群名不能超过 60 字") }
        app.click("‹ 返回")
        app.waitFor("the list") { app.shows("甲群") }
        app.groupInvitingTheColleague("乙群")

        app.click("设置")
        app.click("退出登录")
        app.confirm("退出登录")
        app.login("colleague")
        app.waitFor("both invites", 30_000) { app.shows("甲群") && app.shows("乙群") && app.shows("加入") }
        app.click("拒绝")
        app.waitFor("甲群 declined (G7 decline)") { !app.shows("甲群") && app.shows("乙群") }
        app.click("加入")
        app.waitFor("乙群 joined (G7 accept)") { app.shows("退出群聊") && app.shows("乙群") }

        app.click("退出群聊")
        app.confirm("退出")
        app.waitFor("乙群 left (G8 leave)") { !app.shows("乙群") && app.shows("Echo") }
    }
}
