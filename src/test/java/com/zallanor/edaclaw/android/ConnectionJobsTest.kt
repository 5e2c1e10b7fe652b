package com.zallanor.edaclaw.android

import app.model.ConnectionState
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the connection (B1, B3): the socket's handshake, and its way back after the network drops it. */
@RunWith(RobolectricTestRunner::class)
class ConnectionJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.state() = activity.viewModel.controller.socket.connectionState.value

    /** B1 and B3: signed in, the socket says hello and goes online; dropped, it comes back, and a message sent meanwhile goes out then. */
    @Test
    fun droppedSocketReconnectsAndSendsWhatWaited() {
        val app = AppDriver()
        app.login()
        app.waitFor("the socket online (B1)") { app.state() == ConnectionState.ONLINE }
        app.click("Mirror")
        stubserver.StubServer.dropSockets()
        app.waitFor("the socket lost") { app.state() != ConnectionState.ONLINE }
        app.type("输入消息", "while offline")
        app.click("发送")
        app.waitFor("the socket back (B3)", 30_000) { app.state() == ConnectionState.ONLINE }
        app.waitFor("the waiting message answered") { app.hasText("enilffo elihw") }
    }
}
