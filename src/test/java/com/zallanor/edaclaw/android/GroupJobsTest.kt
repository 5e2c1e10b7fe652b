package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs G1-G9: group chats, their members and invites, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            // Each member's answer comes 500 ms after the message, time enough to go offline before it (anAnswerMissedOfflineShowsInTheOpenGroup).
            System.setProperty("stubserver.stepMillis", "500")
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.muted(): Boolean =
        nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    /** Whether a group row shows its unread mark. */
    private fun AppDriver.groupMarked(): Boolean = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "group-unread" }

    /** Whether the text [name] is drawn whole on one line, not cut with an ellipsis. */
    private fun AppDriver.readsInFull(name: String): Boolean {
        val node = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action?.invoke(layouts)
        return layouts.single().let { it.lineCount == 1 && !it.isLineEllipsized(0) }
    }

    /** Opens the group [name] from its row (G2) and opens its settings (群设置). */
    private fun AppDriver.openGroupSettings(name: String) {
        click(name)
        waitFor("the group's chat") { hasText("群设置") }
        click("群设置")
        waitFor("the group's settings") { hasText("AI 助手") }
    }

    /** Opens Echo's chat as its row would (its row, below a list of groups named after Echo, may be out of view). */
    private fun AppDriver.openEchoChat() {
        val vm = activity.viewModel
        activity.runOnUiThread { vm.openAgentChat((vm.controller.stateHolder.value.agents as List<app.model.AgentSummary>).first { it.name == "Echo" }.id) }
        waitFor("Echo's chat") { hasText("输入消息") }
    }

    /** Signs in as the demo user and creates the group [name]. */
    private fun groupCreated(name: String): AppDriver = AppDriver().apply { login(); createGroup(name) }

    private fun groupSettingsOpen(name: String): AppDriver = groupCreated(name).apply { openGroupSettings(name) }

    /** Goes back from the open group to the list, signs out and signs in again (as [user]): the list is then the server's. */
    private fun AppDriver.signInAgain(user: String = "demo") {
        click("‹ 返回")
        click("设置")
        click("退出登录")
        click("退出登录")
        login(user)
    }

    /** Invites the colleague from the open group settings (G5). */
    private fun AppDriver.inviteTheColleague() {
        click("邀请同事")
        waitFor("the colleagues to invite") { hasText("邀请「Colleague」") }
        click("邀请「Colleague」")
        waitFor("the colleague invited") { hasText("Colleague（已邀请）") }
    }

    /** C3 from a group: an agent's message there names it, and the name opens the agent's own chat. */
    @Test
    fun anAgentsNameInAGroupOpensItsChat() {
        val app = groupCreated("名字群")
        app.click("名字群")
        app.type("输入消息", "who answers")
        app.click("发送")
        app.waitFor("Echo's answer in the group") { app.hasText("who answers (11 characters, 2 words)") }
        app.click("Echo")
        app.waitFor("Echo's own chat") { app.activity.viewModel.controller.stateHolder.value.let { it.currentGroupId == null && it.currentAgent?.name == "Echo" } }
    }

    /** G2 from a group link: the agent's own chat gets the new group's link card, which opens the group. */
    @Test
    fun aGroupLinkOpensTheGroup() {
        val app = groupCreated("链接群")
        app.openEchoChat()
        app.click("群聊「链接群」")
        app.waitFor("the group's chat") { app.hasText("群设置") && app.activity.viewModel.controller.stateHolder.value.currentGroup?.name == "链接群" }
    }

    @Test
    fun createAGroupOfAgents() {
        groupCreated("建群")
    }

    /** G1 with a person: the 新建群聊 sheet lists the colleagues it asks for as it opens; one ticked is invited as the group is made. */
    @Test
    fun createAGroupWithAColleague() {
        val app = AppDriver().apply { login() }
        app.createGroup("同事群", "Echo", "Colleague")
        app.openGroupSettings("同事群")
        app.waitFor("the colleague invited") { app.hasText("Colleague（已邀请）") }
    }

    @Test
    fun openAGroupFromTheList() {
        val app = groupCreated("打开群")
        app.click("打开群")
        app.waitFor("the group's chat with its name") { app.hasText("群设置") && app.hasText("‹ 返回") && app.hasText("打开群") }
    }

    @Test
    fun renameAGroup() {
        val app = groupSettingsOpen("旧名群")
        app.type("群名", "新名群")
        app.click("保存群名")
        app.waitFor("the new name") { app.hasText("新名群") && !app.hasText("旧名群") }
        app.signInAgain()
        app.waitFor("the new name kept by the server") { app.hasText("新名群") && !app.hasText("旧名群") }
    }

    @Test
    fun aGroupNameOver60CharactersIsRefused() {
        val app = groupSettingsOpen("短名群")
        app.type("群名", "长".repeat(61))
        app.click("保存群名")
        app.waitFor("the refusal") { app.hasText("群名不能超过 60 字") }
    }

    @Test
    fun addAndRemoveAnAgent() {
        val app = groupSettingsOpen("成员群")
        app.click("添加「Mirror」")
        app.waitFor("Mirror in the group") { app.hasText("移出「Mirror」") }
        app.signInAgain()
        app.openGroupSettings("成员群")
        app.waitFor("Mirror in the group on the server") { app.hasText("移出「Mirror」") }
        app.click("移出「Mirror」")
        app.click("移出")
        app.waitFor("Mirror out of the group") { app.hasText("添加「Mirror」") }
    }

    /** G4 at phone width (text measured): a long agent name in 群设置 reads beside its 移出「…」, not a character a line. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongAgentNameReadsInTheGroupSettings() {
        val long = "一个名字特别长的财务报表分析助理"
        stubserver.StubServer.agentMadeElsewhere(long)
        val app = AppDriver().apply { login(); createGroup("长名群", long); openGroupSettings("长名群") }
        val name = app.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == long } }
        val layout = ArrayList<TextLayoutResult>().also { name.config[SemanticsActions.GetTextLayoutResult].action?.invoke(it) }.single()
        assertTrue("the name takes ${layout.lineCount} lines", layout.lineCount <= 2)
    }

    /** G9: a group pinned from its row's long-press menu shows its mark, its name read in full at a phone's width; its settings mute it. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pinAndMuteAGroup() {
        val app = groupCreated("免打扰的周报项目群")
        assertTrue(app.readsInFull("免打扰的周报项目群"))
        app.rowMenu("免打扰的周报项目群", "置顶")
        app.waitFor("the pin mark") { app.hasText(" · 置顶") }
        assertTrue(app.readsInFull("免打扰的周报项目群"))
        app.openGroupSettings("免打扰的周报项目群")
        assertFalse(app.muted())
        app.click("消息免打扰")
        app.waitFor("the group muted") { app.muted() }
    }

    /** C13 on a group row: 标为未读 gives it its unread mark and 标为已读 takes it away, as the server's read state says. */
    @Test
    fun markAGroupUnreadAndRead() {
        val app = groupCreated("未读群")
        app.rowMenu("未读群", "标为未读")
        app.waitFor("the group's unread mark") { "1" in app.texts() && app.groupMarked() }
        app.rowMenu("未读群", "标为已读")
        app.waitFor("the mark gone") { "1" !in app.texts() && !app.groupMarked() }
    }

    /**
     * C13 on a group row: a member agent's answer that comes with the group left gives its row an unread count, which a start keeps
     * (B6), also once the server's read mark, set as the group opened before its history came, is in; opening the group takes it
     * away, also for the next start, while the server is down.
     */
    @Test
    fun anAnswerAfterLeavingAGroupMarksItUnread() {
        val app = groupCreated("回复群")
        app.click("回复群")
        app.type("输入消息", "after leaving")
        // 发送, then ‹ 返回 before the looper runs again: Echo's answer comes with the list in front.
        listOf(app.clickable("发送")!!, app.clickable("‹ 返回")!!).forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        app.waitFor("the group's unread count") { "1" in app.texts() && app.groupMarked() }
        // An agent's chat opened meanwhile leaves it (the read mark set as the group opened is short of the answer).
        app.openEchoChat()
        app.click("‹ 返回")
        assertTrue(app.texts().toString(), "1" in app.texts() && app.groupMarked())
        app.activity.viewModelStore.clear()
        val again = AppDriver()
        again.waitFor("the server's read marks") { (again.activity.viewModel.controller.stateHolder.value.conversationReads as Map<*, *>).isNotEmpty() }
        assertTrue(again.texts().toString(), "1" in again.texts())
        again.click("回复群")
        again.waitFor("Echo's answer") { again.hasText("after leaving (13 characters, 2 words)") }
        again.click("‹ 返回")
        again.waitFor("the count gone") { "1" !in again.texts() && !again.groupMarked() }
        again.activity.viewModelStore.clear()
        stubserver.StubServer.socketsDown(true)
        try {
            val third = AppDriver()
            third.waitFor("the group read after a restart") { third.hasText("回复群") && "1" !in third.texts() }
            third.activity.viewModelStore.clear()
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
    }

    /** C1 in a group: an answer that came while the connection was down shows in the open group once it is back, once. */
    @Test
    fun anAnswerMissedOfflineShowsInTheOpenGroup() {
        val app = groupCreated("断线群")
        app.click("断线群")
        app.type("输入消息", "while away")
        app.click("发送")
        app.waitFor("the message accepted") { (app.activity.viewModel.controller.stateHolder.value.messages as List<app.model.ChatMessage>).none { it.id.startsWith("gu-") } }
        stubserver.StubServer.socketsDown(true)
        try {
            stubserver.StubServer.dropSockets()
            Thread.sleep(1000)
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        app.waitFor("Echo's answer", 20_000) { app.hasText("while away (10 characters, 2 words)") }
        assertEquals(1, app.texts().count { it.contains("(10 characters, 2 words)") })
    }

    @Test
    fun inviteAColleague() {
        val app = groupSettingsOpen("邀请群")
        app.inviteTheColleague()
    }

    @Test
    fun removeAColleagueFromAGroup() {
        val app = groupSettingsOpen("移出群")
        app.inviteTheColleague()
        app.click("移出「Colleague」")
        app.click("移出")
        app.waitFor("the colleague removed") { !app.hasText("Colleague（已邀请）") }
    }

    @Test
    fun invitingAMemberPastTenPeopleIsRefused() {
        // Eight more colleagues sign up with the company's invite code ("welcome").
        val http = OkHttpClient()
        for (i in 1..8) {
            val body = """{"username":"peer$i","email":"peer$i@stand-in.example","password":"peer-password-$i","real_name":"Peer$i","invite_token":"welcome"}"""
            val request = Request.Builder().url("https://api.service.example/api/auth/register").post(body.toRequestBody("application/json".toMediaType())).build()
            assertEquals(200, http.newCall(request).execute().use { it.code })
        }
        val app = groupSettingsOpen("满员群")
        app.click("邀请同事")
        app.waitFor("the colleagues to invite") { app.hasText("邀请「Peer8」") }
        // The owner and eight invited people make nine; a tenth is refused before anything is sent.
        for (i in 1..8) {
            app.click("邀请「Peer$i」")
            app.waitFor("Peer$i invited") { app.hasText("Peer$i（已邀请）") }
        }
        app.click("邀请「Colleague」")
        app.waitFor("the refusal") { app.hasText("群聊真人成员已达上限（10 人）") }
        assertFalse(app.hasText("Colleague（已邀请）"))
    }

    @Test
    fun deleteAGroupFromTheList() {
        val app = groupCreated("列表删群")
        app.rowMenu("列表删群", "删除群聊")
        app.click("删除")
        app.waitFor("the group gone from the list") { app.hasText("新建群聊") && !app.hasText("列表删群") }
    }

    /** 删除群聊 in the open group's 群设置 asks first: 取消 keeps the group; 删除 (the server's group_deleted) leaves the chat for the list. */
    @Test
    fun deleteAGroupFromItsSettings() {
        val app = groupSettingsOpen("待删群")
        app.click("删除群聊")
        app.waitFor("the confirm") { app.hasText("删除「待删群」？") }
        app.click("取消")
        app.waitFor("the confirm gone, the group kept") { !app.hasText("删除「待删群」？") && app.hasText("AI 助手") }
        app.click("删除群聊")
        app.click("删除")
        app.waitFor("the chat gone, the list in front without the group") { !app.hasText("输入消息") && app.hasText("新建群聊") && !app.hasText("待删群") }
    }

    /** G1 refused: two agents and a colleague make a group the server refuses (group_error single_agent_only); the list says why until 知道了. */
    @Test
    fun aRefusedGroupActionsNoticeIsDismissed() {
        val app = AppDriver().apply { login() }
        app.click("新建群聊")
        app.type("群名", "双助手群")
        listOf("Echo", "Mirror", "Colleague").forEach { app.click(it) }
        app.click("创建")
        app.waitFor("the notice") { app.hasText("多人协作群聊目前只支持 1 个 AI 助手") }
        app.click("知道了")
        app.waitFor("the notice dismissed") { !app.hasText("多人协作群聊目前只支持 1 个 AI 助手") }
    }

    /** G8 from the other side: removed from a group while its chat is open (the server's group_removed), the chat goes back to the list. */
    @Test
    fun aGroupGoneWhileOpenLeavesItsChat() {
        val app = groupCreated("被移出群")
        app.click("被移出群")
        app.waitFor("the group's chat") { app.hasText("群设置") }
        val controller = app.activity.viewModel.controller
        controller.handleFrame("""{"type":"group_removed","group_id":"${controller.stateHolder.value.currentGroupId}","reason":"removed"}""")
        app.waitFor("back on the list") { app.hasText("新建群聊") && !app.hasText("输入消息") }
    }

    /**
     * G7 with two people: the colleague, once in, sees the group's row name the owner's agent, reads the owner's message under
     * the owner's name, not as their own, and the owner's agent's name over its answer, which opens no chat of the colleague's.
     */
    @Test
    fun anotherPersonsMessageShowsTheirName() {
        val app = groupSettingsOpen("两人群")
        app.inviteTheColleague()
        app.click("返回聊天")
        app.type("输入消息", "from the owner")
        app.click("发送")
        app.waitFor("Echo's answer") { app.hasText("from the owner (14 characters") }
        app.signInAgain("colleague")
        app.click("同意邀请 两人群")
        // The group's row names its agent, the owner's Echo, which is not among the colleague's agents.
        app.waitFor("the group's row with its agent") { app.texts().let { it.indexOf("两人群") > 0 && it[it.indexOf("两人群") + 1] == "Echo" } }
        app.click("两人群")
        app.waitFor("the owner's name over the message") { app.texts().let { it.indexOf("from the owner") > 0 && it[it.indexOf("from the owner") - 1] == "Demo" } }
        // The owner's agent answered; the colleague has no chat with it, so its name opens none (C3).
        assertTrue(app.clickable("Echo")!!.config.contains(SemanticsProperties.Disabled))
        // Its 群设置 lists the group's agent, not the colleague's own to add: only the owner adds or removes (G4).
        app.click("群设置")
        app.waitFor("the group's settings") { app.hasText("AI 助手") }
        assertEquals(listOf("Echo"), app.texts().let { it.subList(it.indexOf("AI 助手") + 1, it.indexOf("成员")) })
    }

    /**
     * G7: the demo user invites the colleague to two groups; the colleague signs in, declines one invite and
     * joins the other group, then leaves that group from the list (G8, leave).
     */
    @Test
    fun aColleagueAnswersInvitesAndLeaves() {
        val app = AppDriver()
        app.login()
        for (name in listOf("甲群", "乙群")) {
            app.createGroup(name)
            app.openGroupSettings(name)
            app.inviteTheColleague()
            app.click("‹ 返回")
            app.waitFor("the list") { app.hasText(name) }
        }
        app.click("设置")
        app.click("退出登录")
        app.click("退出登录")
        app.login("colleague")
        app.waitFor("both invites", 30_000) { app.hasText("甲群") && app.hasText("乙群") }
        app.click("拒绝邀请 乙群")
        app.waitFor("乙群 declined (G7 decline)") { !app.hasText("乙群") && app.hasText("甲群") }
        app.click("同意邀请 甲群")
        app.waitFor("甲群 joined (G7 accept)") { app.activity.viewModel.controller.groups.any { it.name == "甲群" } }
        app.rowMenu("甲群", "退出群聊")
        app.click("退出")
        app.waitFor("甲群 left (G8 leave)") { !app.hasText("甲群") && app.hasText("Echo") }
    }
}
