package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The background heartbeat (B2) and its history prefetch (B5), from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HeartbeatJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** B2/B5: while online, the heartbeat prefetches the history of an agent that is not open, before anyone opens it. */
    @Test
    fun heartbeatPrefetchesTheHistoryOfAClosedChat() {
        val app = AppDriver()
        app.login()
        val controller = app.activity.viewModel.controller
        val mirror = controller.uiState.value.agents.filterIsInstance<app.model.AgentSummary>().first { it.name == "Mirror" }.id
        stubserver.StubServer.seedHistory("Mirror", 10)
        app.waitFor("Mirror's history, prefetched", 30_000) { controller.messageStores[mirror]?.messages?.isNotEmpty() == true }
    }
}
