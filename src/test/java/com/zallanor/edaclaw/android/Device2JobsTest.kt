package com.zallanor.edaclaw.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs W2 (share a computer with an assistant) and W5 (answer the server's local-execution requests), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class Device2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** W2: on Settings › 已登录的设备, the desk computer's row shares it with Mirror; the server keeps the share. */
    @Test
    fun deviceRowSharesTheComputerWithAnAssistant() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("设置")
        app.click("已登录的设备")
        app.click("刷新")
        app.click("共享给助手", after = "Desk PC")
        app.click("Mirror")
        app.waitFor("the share on the row") { app.hasText("已共享给 1 个助手") }
        app.click("刷新")
        app.idle(1500)
        assertFalse(app.hasText("设备共享失败"))
        assertEquals(true, app.hasText("已共享给 1 个助手"))
    }

    /** W2's refusal: a share the server refuses shows its error and the row goes back to the server's state. */
    @Test
    fun refusedShareIsRolledBack() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("设置")
        app.click("已登录的设备")
        app.click("刷新")
        app.waitFor("the desk computer") { app.hasText("Desk PC") }
        val before = app.texts().first { it.endsWith("共享给助手") || it.startsWith("已共享给") }
        stubserver.StubServer.deviceSharesOff(true)
        try {
            app.click(before, after = "Desk PC")
            app.click("Echo")
            app.waitFor("the refusal") { app.hasText("设备共享失败") }
            app.idle(1000)
            assertEquals(true, app.texts().contains(before))
        } finally {
            stubserver.StubServer.deviceSharesOff(false)
        }
    }

    /** W5: a local.request from the server is answered with local.result, unsupported, under the request's id. */
    @Test
    fun localRequestIsAnsweredUnsupported() {
        val app = AppDriver()
        app.login()
        val id = stubserver.StubServer.localRequest("shell.exec")
        app.waitFor("the app's local.result") { stubserver.StubServer.localResults().any { it["id"] == id } }
        val result = stubserver.StubServer.localResults().first { it["id"] == id }
        assertEquals(false, result["ok"])
        assertEquals("unsupported", result["code"])
    }
}
