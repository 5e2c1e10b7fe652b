package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the devices and the workspace (W1, W3), from Settings and the chat, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** W1: Settings › 已登录的设备 lists the account's devices as the server knows them, this phone among them. */
    @Test
    fun settingsListsTheSignedInDevices() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("设置")
        app.click("已登录的设备")
        app.click("刷新")
        app.waitFor("this phone and the desk computer in the list") {
            app.texts().contains("这台") && app.texts().contains("Android · 在线") && app.texts().contains("Desk PC")
        }
    }

    /** W3: the chat's 工作空间 opens the agent's workspace; a file opens with what the server holds in it. */
    @Test
    fun workspaceListsAndOpensTheAgentsFiles() {
        val app = AppDriver()
        app.login()
        app.click("Mirror")
        app.type("输入消息", "hello workspace")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("ecapskrow olleh") }
        app.click("工作空间")
        app.waitFor("the workspace listing") { app.texts().contains("conversation.md") && app.texts().contains("attachments") }
        app.click("conversation.md")
        app.waitFor("the file's content") { app.hasText("**user**: hello workspace") }
    }
}
