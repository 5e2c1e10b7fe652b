package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import app.model.ConnectionState
import app.chat.MainPage
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

/** Jobs of the app's life, connection, notifications, system links and devices (S4, S5, N4, I1). */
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

    /** Sends the activity to the background as Android does (onPause, onStop). */
    private fun AppDriver.background() {
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "performStop",
            from(Boolean::class.javaPrimitiveType, true), from(String::class.java, "stop"))
        idle()
    }

    /** Brings it back (onRestart, onStart, onResume). */
    private fun AppDriver.foreground() {
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "performRestart",
            from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "performResume",
            from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "resume"))
        idle()
    }

    /** Hands the activity a new intent as Android does for a running task. */
    private fun AppDriver.deliver(intent: Intent) {
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, activity, "performNewIntent",
            from(Intent::class.java, intent))
        idle()
    }

    @Test
    fun backgroundPutsTheSocketToSleepAndForegroundReconnects() {
        val app = AppDriver().signedIn()
        app.background()
        app.waitFor("the socket asleep", 40_000) { app.state() == ConnectionState.ASLEEP }
        app.foreground()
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
        app.deliver(Intent("com.zallanor.edaclaw.android.OPEN_CONVERSATION")
            .putExtra("notify.scope", scope).putExtra("notify.agentId", agent.id))
        app.waitFor("the tapped agent's conversation open") { controller.state.value.currentAgentId == agent.id }
    }

    @Test
    fun capabilityOAuthLinkOpensTheMarketWithItsNotice() {
        val app = AppDriver().signedIn()
        app.deliver(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=mail&status=ok")))
        app.waitFor("the market page") { app.activity.viewModel.uiState.value.page == MainPage.MARKET && app.hasText("能力市场") }
        assertEquals("「mail」授权已返回，正在确认…", app.activity.viewModel.controller.state.value.capabilityAuth.message)
    }
}
