package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs K1-K4 (the capability market) and R1-R3 (routines). */
@RunWith(RobolectricTestRunner::class)
class CapabilityJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Lazy lists place their rows only on a layout pass, which Robolectric's window doesn't draw; run one. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    private fun waitShown(app: AppDriver, text: String) = app.waitFor(text) { layout(app); app.hasText(text) }

    /** K1: Settings → 能力市场 shows the stand-in's catalog under the local interop row; 关闭 leaves it. */
    @Test
    fun openCapabilityMarket() {
        val app = AppDriver()
        app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("能力市场")
        waitShown(app, "Agent 互通")
        waitShown(app, "Web search")
        waitShown(app, "Calendar")
        app.click("关闭")
        app.waitFor("the market closed") { layout(app); !app.hasText("Web search") }
    }
}
