package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the devices, workspace and cloud computer (W1-W5), from Settings and the chat, against the stand-in server. */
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
            app.texts().any { it.endsWith("（本机）") } && app.texts().contains("在线 · 已授权") && app.texts().contains("Desk PC")
        }
    }
}
