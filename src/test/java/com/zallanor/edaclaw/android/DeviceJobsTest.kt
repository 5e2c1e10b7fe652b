package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

    private fun AppDriver.shown(): List<String> =
        windowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the last clickable node in any window that shows exactly [text] (itself or a child). */
    private fun AppDriver.tap(text: String) {
        val node = windowNodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(node) + node.children).any { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        } ?: throw AssertionError("no clickable \"$text\"; on screen: ${shown()}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    /** W1: Settings › 已登录的设备 lists the account's devices as the server knows them, this phone among them. */
    @Test
    fun settingsListsTheSignedInDevices() {
        val app = AppDriver()
        app.login()
        app.waitFor("the conversation list") { app.shown().contains("新建") }
        app.tap("设置")
        app.tap("设置")
        app.tap("已登录的设备")
        app.tap("刷新")
        app.waitFor("this phone and the desk computer in the list") {
            app.shown().any { it.endsWith("（本机）") } && app.shown().contains("在线 · 已授权") && app.shown().contains("Desk PC")
        }
    }
}
