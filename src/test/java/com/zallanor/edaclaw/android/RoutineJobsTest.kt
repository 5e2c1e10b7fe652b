package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs R3 (watch an agent's routines), R1 (view them) and R2 (switch one off), from the agent's conversation. */
@RunWith(RobolectricTestRunner::class)
class RoutineJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /**
     * R3/R1: 例行任务 in Echo's conversation opens its routines panel, which loads the server's routines (Echo has
     * "Daily summary" at 每天 09:00). R2: the routine's switch pauses it on the server, and the card then reads 已暂停.
     * (One sign-in per class: see the README's known limit.)
     */
    @Test
    fun viewAndPauseARoutine() {
        val app = AppDriver()
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("新建")
        app.waitFor("Echo in the pick list") { layout(app); app.windowNodes().any { n -> texts(n).contains("Echo") } }
        val echo = app.windowNodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(it) + it.children).any { n -> "Echo" in texts(n) } }
        echo.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(500)
        app.click("例行任务")
        app.waitFor("the routine") { layout(app); app.hasText("Daily summary") && app.hasText("每天 09:00") }
        val switch = app.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        switch.config[SemanticsActions.OnClick].action?.invoke()
        app.waitFor("the routine paused, as the server confirms") { layout(app); app.hasText("已暂停") && !app.hasText("每天 09:00") && !app.hasText("正在处理…") }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
