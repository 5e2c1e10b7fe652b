package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the connection's background tasks show (B3: ConnectionFlowCollector), from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class Tasks2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            // Replies stream slowly enough that the connection can drop before one has ended.
            System.setProperty("stubserver.stepMillis", "300")
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** B3: the connection drops before a sent message has its reply: the conversation says it waits for the connection. */
    @Test
    fun sendWhileOfflineWaitsForTheConnection() {
        val app = AppDriver()
        app.login()
        app.click("Mirror")
        app.waitFor("the chat with Mirror") { app.hasText("输入消息") }
        app.type("输入消息", "a message whose reply takes a while to come")
        app.click("发送")
        app.waitFor("the reply under way") { app.hasText("Mirror 正在工作") }
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("the chat to lose the server") { app.hasText("连接中…") }
            app.click("返回")
            app.waitFor("the waiting notice in the list", 20_000) { app.layOut(); app.hasText("等待连接后发送…") }
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
    }
}
