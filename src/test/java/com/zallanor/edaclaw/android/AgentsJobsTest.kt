package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs E1-E3 (the agent management page, creating and editing an agent), worked from MainActivity's screens. */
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

    /** E1: Settings › 用量 › Agent opens the agent management page. */
    @Test
    fun agentManagementPageOpensFromSettings() {
        signIn()
        openAgentManagement()
        app.waitFor("the agent management page") { app.hasText("同事") && app.hasText("新建 Agent") }
    }

    /** E2: 新建 › 新建 Agent, a name, 创建: the server creates it and the pick list shows it. */
    @Test
    fun createAnAgent() {
        signIn()
        app.click("新建")
        app.click("新建 Agent")
        app.type("名称", "财务助理")
        app.click("创建")
        app.click("返回")
        app.waitFor("the new agent in the pick list") { app.hasText("财务助理") }
    }

    /** The rule agent creation rests on (E2): a blank name can't be sent. */
    @Test
    fun aBlankAgentNameIsRefused() {
        signIn()
        app.click("新建")
        app.click("新建 Agent")
        app.type("名称", "   ")
        assertTrue("创建 is refused for a blank name", app.clickable("创建")!!.config.contains(SemanticsProperties.Disabled))
    }

    /** E3: the management page of the open agent saves a new name. */
    @Test
    fun editAgentIdentity() {
        signIn()
        app.click("新建")
        app.click("Mirror")
        app.click("‹ 返回")
        openAgentManagement()
        app.waitFor("the open agent's name") { app.texts().contains("Mirror") }
        app.type("名称", "Mirror Two")
        app.click("保存")
        app.click("返回")
        app.idle(500)
        app.click("新建")
        app.waitFor("the new name in the pick list") { app.hasText("Mirror Two") }
    }

    private fun signIn() {
        app = AppDriver().apply { login() }
    }

    private fun openAgentManagement() {
        app.click("设置")
        app.click("用量")
        app.click("Agent")
    }

    private lateinit var app: AppDriver
}
