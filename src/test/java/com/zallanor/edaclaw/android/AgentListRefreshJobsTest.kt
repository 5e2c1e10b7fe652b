package com.zallanor.edaclaw.android

import app.model.AgentSummary
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Refreshing the agent list (C2) from the settings' quota page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AgentListRefreshJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** C2: 刷新 on the quota page asks the server for the agent list again, so an agent made elsewhere shows up. */
    @Test
    fun refreshBringsInAnAgentMadeElsewhere() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("用量")
        app.click("用户额度")
        stubserver.StubServer.agentMadeElsewhere("Relay")
        app.click("刷新")
        app.waitFor("the new agent in the list") {
            app.activity.viewModel.controller.uiState.value.agents.any { (it as AgentSummary).name == "Relay" }
        }
    }
}
