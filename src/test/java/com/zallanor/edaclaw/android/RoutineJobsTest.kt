package com.zallanor.edaclaw.android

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
     */
    @Test
    fun viewAndPauseARoutine() {
        val app = AppDriver().apply { login() }
        app.click("新建")
        app.click("Echo")
        app.idle(200)
        app.click("例行任务")
        app.waitFor("the routine") { app.hasText("Daily summary") && app.hasText("每天 09:00") }
        val switch = app.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        switch.config[SemanticsActions.OnClick].action?.invoke()
        app.waitFor("the routine paused, as the server confirms") { app.hasText("已暂停") && !app.hasText("每天 09:00") && !app.hasText("正在处理…") }
    }
}
