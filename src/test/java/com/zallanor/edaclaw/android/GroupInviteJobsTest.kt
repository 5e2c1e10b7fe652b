package com.zallanor.edaclaw.android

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

    /** Creates a group of Echo named [name] and invites the colleague to it from its settings. */
    private fun AppDriver.groupInvitingTheColleague(name: String) {
        click("新建群聊")
        type("群名", name)
        click("Echo")
        click("创建")
        waitFor("the group $name") { hasText(name) }
        click(name)
        waitFor("the group's chat") { hasText("群设置") }
        click("群设置")
        click("邀请同事")
        waitFor("the colleagues") { hasText("邀请「Colleague」") }
        click("邀请「Colleague」")
        waitFor("the colleague invited") { hasText("Colleague（已邀请）") }
        click("‹ 返回")
        waitFor("the list") { hasText(name) }
    }

    /**
     * The demo user invites the colleague to two groups; the colleague signs in, declines one invite and
     * joins the other group (G7), then leaves that group from the list (G8).
     */
    @Test
    fun aColleagueAnswersInvitesAndLeaves() {
        val app = AppDriver()
        app.login()
        app.waitFor("the list") { app.hasText("Echo") }
        app.groupInvitingTheColleague("甲群")
        app.groupInvitingTheColleague("乙群")

        app.click("设置")
        app.click("退出登录")
        app.click("退出登录")
        app.login("colleague")
        app.waitFor("both invites", 30_000) { app.hasText("甲群") && app.hasText("乙群") }
        app.click("拒绝邀请 乙群")
        app.waitFor("乙群 declined (G7 decline)") { !app.hasText("乙群") && app.hasText("甲群") }
        app.click("同意邀请 甲群")
        app.waitFor("甲群 joined (G7 accept)") { app.hasText("退出群聊") && app.hasText("甲群") }

        app.click("退出群聊")
        app.click("退出")
        app.waitFor("甲群 left (G8 leave)") { !app.hasText("甲群") && app.hasText("Echo") }
    }
}
