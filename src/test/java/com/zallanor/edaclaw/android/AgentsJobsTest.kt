package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AgentShareEntry
import app.model.AgentShareList
import app.model.AgentSummary
import app.model.ConnectionState
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs E1-E11: agents, their management page, the market's templates and the main bot, from MainActivity's screens against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AgentsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Creates an agent named [name] from the list: 新建 › 新建 Agent, a name, 创建; the sheet goes back to its pick list (E2). */
    private fun AppDriver.createAgent(name: String) {
        click("新建")
        click("新建 Agent")
        type("名称", name)
        click("创建")
        waitFor("$name in the pick list") { hasText(name) && !hasText("创建") }
    }

    /** Opens [agent]'s chat from the pick list, then its management page: Settings › 用量 › Agent 同事 (E1). */
    private fun AppDriver.openAgentPage(agent: String) {
        if (!hasText("新建 Agent")) click("新建")
        click(agent)
        click("‹ 返回")
        click("设置")
        click("用量")
        click("Agent 同事")
        waitFor("$agent's page") { nodes().any { agent in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
    }

    /** Back from the management page, the pick list (新建) once it holds Mirror and [check] holds. */
    private fun AppDriver.pickList(what: String, check: () -> Boolean) {
        click("返回")
        idle(500)
        click("新建")
        waitFor("the pick list $what") { clickable("Mirror") != null && check() }
    }

    /** E1: Settings › 用量 › Agent 同事 opens the agent management page; the system back closes it. */
    @Test
    fun agentManagementPageOpensFromSettings() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("用量")
        app.click("Agent 同事")
        app.waitFor("the agent management page") { app.hasText("同事") && app.hasText("新建 Agent") }
        // Once it has slid in, the page (a scrolling column) covers the whole window, the 用量 page under it.
        app.waitFor("the page over the whole window") {
            val page = app.nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            page?.boundsInRoot == app.nodes().first().boundsInRoot
        }
        // The system back closes it as 返回 does, and leaves the app open.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the page closed") { !app.hasText("新建 Agent") && !app.hasText("Agent 同事") }
        assertFalse(app.activity.isFinishing)
    }

    /** E2: 新建 › 新建 Agent, a name, 创建: the server creates it and the pick list shows it; 新建 Agent again starts empty. */
    @Test
    fun createAnAgent() {
        val app = AppDriver().apply { login() }
        app.createAgent("财务助理")
        app.click("新建 Agent")
        val nameField = app.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertEquals("", nameField.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The rule agent creation rests on (E2): a blank name can't be sent. */
    @Test
    fun aBlankAgentNameIsRefused() {
        val app = AppDriver().apply { login() }
        app.click("新建")
        app.click("新建 Agent")
        app.type("名称", "   ")
        assertTrue("创建 is refused for a blank name", app.clickable("创建")!!.config.contains(SemanticsProperties.Disabled))
    }

    /** E3: the management page of the open agent saves a new name, description and tags; the server's agent list has them. */
    @Test
    fun editAgentIdentity() {
        val app = AppDriver().apply { login() }
        app.openAgentPage("Echo")
        app.type("名称", "Echo Two")
        app.type("描述", "把话原样说回来")
        app.type("标签", "回声")
        app.click("保存")
        app.idle(1000)
        app.activity.viewModel.controller.refreshAgents()
        app.waitFor("the new identity on the server") { agentNamed(app, "Echo Two")?.let { it.description == "把话原样说回来" && it.tags == listOf("回声") } == true }
        app.pickList("with the new name") { app.hasText("Echo Two") }
    }

    /**
     * E4, E6: 换头像 opens the avatar sheet, its 选择图片… the album picker; the picked picture is uploaded and the server
     * serves it as the agent's avatar.
     * E5: 默认头像 removes it again (it has nothing to restore before E4's upload).
     */
    @Test
    fun uploadAndResetAnAgentAvatar() {
        val app = AppDriver().apply { login() }
        app.openAgentPage("Mirror")
        val agentId = app.activity.viewModel.controller.uiState.value.currentAgentId!!
        assertEquals(404, avatar(agentId).first)
        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)
        val file = File(app.activity.cacheDir, "picked-avatar.png").apply { writeBytes(picture) }
        app.click("换头像")
        app.click("选择图片…")
        answerPicker(app, file)
        app.waitFor("the avatar on the server") { avatar(agentId).first == 200 }
        assertArrayEquals(picture, avatar(agentId).second)
        app.waitFor("the notice 头像已更新") { app.hasText("头像已更新") }
        app.click("默认头像")
        app.waitFor("the avatar removed on the server") { avatar(agentId).first == 404 }
    }

    /** E4 from the chat: its 换头像 picks the agent's picture from the album (MainActivity.selectAgent); the server serves it. */
    @Test
    fun pickTheAgentsAvatarFromItsChat() {
        val app = AppDriver().apply { login("colleague"); openChat("Echo") }
        val agentId = app.activity.viewModel.controller.uiState.value.currentAgentId!!
        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 5, 6)
        val file = File(app.activity.cacheDir, "chat-avatar.png").apply { writeBytes(picture) }
        app.click("换头像")
        answerPicker(app, file)
        app.waitFor("the avatar on the server") { avatar(agentId).first == 200 }
        assertArrayEquals(picture, avatar(agentId).second)
    }

    /**
     * E4's rule: a picture over 2 MB picked on the create form is refused by the server; the form says so and the agent is made
     * without an avatar. E6: the notice is the form's, another agent's page opens without it.
     */
    @Test
    fun anAvatarOver2MbIsRefused() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("用量")
        app.click("Agent 同事")
        app.type("名称", "Big Face")
        val file = File(app.activity.cacheDir, "big-avatar.png").apply { writeBytes(ByteArray(2 * 1024 * 1024 + 1) { 7 }) }
        app.click("头像")
        answerPicker(app, file)
        app.click("新建 Agent")
        app.waitFor("the notice 头像不能超过 2MB", 20_000) { app.hasText("头像不能超过 2MB") }
        assertEquals(404, avatar(agentNamed(app, "Big Face")!!.id).first)
        app.click("返回")
        app.openAgentPage("Mirror")
        assertFalse("the create form's notice on Mirror's page", app.hasText("头像不能超过 2MB"))
    }

    /** E4: on the agent page with no agent open, 头像 picks a picture (the photo picker) and 新建 Agent creates the agent with it. */
    @Test
    fun createAnAgentWithAnAvatar() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("用量")
        app.click("Agent 同事")
        app.type("名称", "Painter")
        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 9, 8, 7)
        val file = File(app.activity.cacheDir, "new-agent-avatar.png").apply { writeBytes(picture) }
        app.click("头像")
        answerPicker(app, file)
        app.waitFor("the picked avatar") { app.hasText("头像（已选）") }
        app.click("新建 Agent")
        app.waitFor("Painter on the server") { agentNamed(app, "Painter") != null }
        val agentId = agentNamed(app, "Painter")!!.id
        app.waitFor("Painter's avatar on the server") { avatar(agentId).first == 200 }
        assertArrayEquals(picture, avatar(agentId).second)
    }

    /** E7: 删除 on an agent's page lists what goes with it (agent_assets); 取消 keeps the agent, 删除 there deletes it and it leaves the pick list. */
    @Test
    fun deleteAnAgent() {
        val app = AppDriver().apply { login() }
        app.createAgent("Leaving Soon")
        app.openAgentPage("Leaving Soon")
        app.click("删除")
        app.waitFor("the agent's assets listed") { app.hasText("这个 Agent 留下的东西") && app.hasText("工作目录") }
        app.click("取消")
        app.idle(1000)
        app.activity.viewModel.controller.refreshAgents()
        app.idle(1000)
        assertNotNull("取消 deleted the agent", agentNamed(app, "Leaving Soon"))
        app.click("删除")
        app.waitFor("the confirm") { app.hasText("这个 Agent 留下的东西") }
        app.click("删除")
        app.pickList("without it") { !app.hasText("Leaving Soon") }
    }

    /**
     * E8: 添加同事 lists the colleagues of the same company; picking one shares the agent, who then stands in its list. The
     * owner's role chip on the share opens the roles the owner may give (manager, collaborator: their labels are
     * AgentUtils.roleHint's, empty in the first commit); the one picked is set on the server.
     */
    @Test
    fun shareAnAgentWithAColleague() {
        val app = AppDriver().apply { login() }
        app.openAgentPage("Mirror")
        app.click("添加同事")
        app.click("Colleague")
        app.waitFor("the colleague in the share list") { app.clickable("移除") != null && app.texts().any { it.trim() == "Colleague" } }
        val agentId = app.activity.viewModel.controller.uiState.value.currentAgentId!!
        fun role() = ((app.activity.viewModel.controller.uiState.value.agentShareLists[agentId] as? AgentShareList)?.shares as? List<*>)
            ?.filterIsInstance<AgentShareEntry>()?.firstOrNull { it.getDisplayName() == "Colleague" }?.role
        app.waitFor("Colleague's role") { role() != null }
        val wanted = if (role() == "manager") "collaborator" else "manager"
        app.nodes().first { (it.config.getOrNull(SemanticsProperties.TestTag) ?: "").startsWith("agent-share-role-") }
            .config[SemanticsActions.OnClick].action?.invoke()
        app.idle(500)
        // The menu, a popup window of its own (the last), holds one item per role in grantableRoles' order.
        val items = app.nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.takeLast(2)
        items[listOf("manager", "collaborator").indexOf(wanted)].config[SemanticsActions.OnClick].action?.invoke()
        app.waitFor("Colleague as $wanted on the server") { role() == wanted }
    }

    /** E9: as the stand-in's guest, with whom partner shares "Helper", the agent is left from its page (退出共享) and leaves the pick list. */
    @Test
    fun leaveASharedAgent() {
        val app = AppDriver().apply { login("guest") }
        app.openAgentPage("Helper")
        app.click("退出共享")
        app.pickList("without Helper") { !app.hasText("Helper") }
    }

    /** E10: the market's 导入 on the "Shouter" template makes a new agent of that name. */
    @Test
    fun importABot() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("能力市场")
        app.waitFor("导入 on Shouter") { app.scrollTo("tpl:tpl-shouter"); app.clickable("导入", after = "Shouter") != null }
        app.click("导入", after = "Shouter")
        app.click("关闭")
        app.waitFor("the market closed") { !app.hasText("Agent 互通") }
        app.click("新建")
        // Agents other tests made may push it below the sheet's fold.
        app.waitFor("the imported agent in the pick list") { agentNamed(app, "Shouter")?.let { app.scrollTo(it.id) }; app.clickable("Shouter") != null }
    }

    /** E5: the agent page's 换头像 opens the avatar sheet; its Bot tab's 使用这个头像 sets a preset, 恢复自动 clears it. */
    @Test
    fun chooseAnAvatarPresetAndRestoreAuto() {
        val app = AppDriver().apply { login() }
        app.openAgentPage("Mirror")
        app.click("换头像")
        app.click("Bot")
        app.click("使用这个头像")
        app.waitFor("the preset on Mirror") { mirror(app).avatarPreset != null }
        // The server's agent list keeps it.
        app.activity.viewModel.controller.refreshAgents()
        app.idle(1500)
        assertNotNull(mirror(app).avatarPreset)
        app.click("换头像")
        app.click("恢复自动")
        app.waitFor("Mirror back to automatic") { mirror(app).avatarPreset == null }
        app.click("换头像")
        app.click("Bot")
        assertFalse(app.hasText("恢复自动"))
    }

    /** E5's rule: offline, the sheet says so and 使用这个头像 can't be tapped. */
    @Test
    fun noPresetWhileOffline() {
        val app = AppDriver().apply { login() }
        app.openAgentPage("Mirror")
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("the app offline") { app.activity.viewModel.controller.uiState.value.connection != ConnectionState.ONLINE }
            app.click("换头像")
            app.click("Bot")
            app.waitFor("the offline hint") { app.hasText("未连接，连上后再换头像") }
            assertNull("使用这个头像 can be tapped offline", app.clickable("使用这个头像"))
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
    }

    /** E11: an account without a main bot sees 认识主 Bot; 使用现有 Bot › Mirror makes Mirror the main bot on the server. */
    @Test
    fun chooseTheMainBot() {
        stubserver.StubServer.mainBotUnset()
        val app = AppDriver()
        app.login()
        app.waitFor("the main bot intro") { app.hasText("认识主 Bot") }
        app.click("使用现有 Bot")
        app.waitFor("the agents to choose from") { app.hasText("选择主 Bot") }
        app.click("Mirror")
        app.waitFor("Mirror as the main bot") { app.activity.viewModel.controller.uiState.value.mainBotId == mirrorOrNull(app)?.id }
        app.waitFor("the intro gone") { !app.hasText("认识主 Bot") && !app.hasText("选择主 Bot") }
    }

    /** E11 after onboarding: on Mirror's chat 设为主 Bot makes it the main bot; its 主 Bot 设置 moves the daily report's time. */
    @Test
    fun changeTheMainBotAndItsDailyReport() {
        val app = AppDriver()
        app.login("colleague")
        app.openChat("Mirror")
        app.click("设为主 Bot")
        app.waitFor("Mirror as the main bot") { app.hasText("主 Bot 设置") }
        app.click("主 Bot 设置")
        app.type("每日进度汇报时间", "18:30")
        app.click("保存")
        app.waitFor("the time saved on the server") { app.activity.viewModel.controller.uiState.value.mainBotSettings?.dailyTime == "18:30" }
    }

    /** The server's answer to the agent's avatar address: status and bytes. */
    private fun avatar(agentId: String): Pair<Int, ByteArray> =
        OkHttpClient().newCall(Request.Builder().url("https://app.example/api/client/agents/$agentId/avatar").build()).execute()
            .use { it.code to it.body!!.bytes() }

    private fun agentNamed(app: AppDriver, name: String) =
        app.activity.viewModel.controller.uiState.value.agents.filterIsInstance<AgentSummary>().firstOrNull { it.name == name }

    private fun mirrorOrNull(app: AppDriver) = agentNamed(app, "Mirror")

    private fun mirror(app: AppDriver) = mirrorOrNull(app)!!

    /** Answers the picker the last tap started with [file]. */
    private fun answerPicker(app: AppDriver, file: File) {
        val started = shadowOf(app.activity).nextStartedActivityForResult!!
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
