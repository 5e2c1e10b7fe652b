package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs E5 (an avatar preset and back to automatic) and E11 (the main bot intro); E6 goes with E4 in AgentsJobsTest. */
@RunWith(RobolectricTestRunner::class)
class Agents5JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** E5: the agent page's 换头像 opens the avatar sheet; its Bot tab's 使用这个头像 sets a preset, 恢复自动 clears it. */
    @Test
    fun chooseAnAvatarPresetAndRestoreAuto() {
        val app = openMirrorPage()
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
        val app = openMirrorPage()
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

    /** Signs in, opens Mirror's chat and from there the agent management page. */
    private fun openMirrorPage(): AppDriver {
        val app = AppDriver()
        app.login()
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("新建")
        app.click("Mirror")
        app.click("‹ 返回")
        app.click("设置")
        app.click("用量")
        app.click("Agent")
        app.waitFor("Mirror's page") { app.hasText("换头像") }
        return app
    }

    private fun mirrorOrNull(app: AppDriver) =
        app.activity.viewModel.controller.uiState.value.agents.filterIsInstance<AgentSummary>().firstOrNull { it.name == "Mirror" }

    private fun mirror(app: AppDriver) = mirrorOrNull(app)!!
}
