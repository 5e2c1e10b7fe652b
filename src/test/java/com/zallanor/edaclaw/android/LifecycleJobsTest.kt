package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import app.chat.MainPage
import app.model.ConnectionState
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the app's life (S4, S5), its connection (B1-B3, B5), a notification tap (N4) and the capability link back (I1). */
@RunWith(RobolectricTestRunner::class)
class LifecycleJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.signedIn(): AppDriver {
        login()
        waitFor("the socket online") { state() == ConnectionState.ONLINE }
        return this
    }

    private fun AppDriver.state() = activity.viewModel.controller.socket.connectionState.value

    /** B1 and B3: signed in, the socket says hello and goes online; dropped, it comes back, and a message sent meanwhile goes out then. */
    @Test
    fun droppedSocketReconnectsAndSendsWhatWaited() {
        val app = AppDriver().signedIn()
        app.openChat("Mirror")
        stubserver.StubServer.dropSockets()
        app.waitFor("the socket lost") { app.state() != ConnectionState.ONLINE }
        app.type("输入消息", "while offline")
        app.click("发送")
        app.waitFor("the socket back (B3)", 30_000) { app.state() == ConnectionState.ONLINE }
        app.waitFor("the waiting message answered") { app.hasText("enilffo elihw") }
    }

    /** S5 and S4: in the background the socket goes to sleep; back in the foreground it reconnects. */
    @Test
    fun backgroundPutsTheSocketToSleepAndForegroundReconnects() {
        val app = AppDriver().signedIn()
        app.controller.pause().stop()
        app.idle()
        app.waitFor("the socket asleep", 40_000) { app.state() == ConnectionState.ASLEEP }
        app.controller.restart().resume()
        app.idle()
        app.waitFor("the socket online again") { app.state() == ConnectionState.ONLINE }
    }

    @Test
    fun notificationTapOpensTheConversation() {
        val app = AppDriver().signedIn()
        val controller = app.activity.viewModel.controller
        app.waitFor("the agents") { controller.state.value.agents.isNotEmpty() }
        val account = controller.state.value.account!!.id
        val scope = MessageDigest.getInstance("SHA-256").digest(account.toByteArray()).joinToString("") { "%02x".format(it) }
        val agent = controller.state.value.agents.first() as app.model.AgentSummary
        assertNotEquals(agent.id, controller.state.value.currentAgentId)
        app.controller.newIntent(Intent("com.zallanor.edaclaw.android.OPEN_CONVERSATION")
            .putExtra("notify.scope", scope).putExtra("notify.agentId", agent.id))
        app.waitFor("the tapped agent's conversation open") { controller.state.value.currentAgentId == agent.id }
    }

    @Test
    fun capabilityOAuthLinkOpensTheMarketWithItsNotice() {
        val app = AppDriver().signedIn()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=mail&status=ok")))
        app.waitFor("the market page") { app.activity.viewModel.uiState.value.page == MainPage.MARKET && app.hasText("能力市场") }
        assertEquals("「mail」授权已返回，正在确认…", app.activity.viewModel.controller.state.value.capabilityAuth.message)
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
