package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs R3 (watch an agent's routines), R1 (view them, their recent runs) and R2 (switch one off, run it now, delete it), from the agent's conversation. */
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

    /** Signs in as [user] and opens Echo's routines panel (Echo has "Daily summary"). */
    private fun routines(user: String): AppDriver {
        val app = AppDriver().apply { login(user) }
        app.click("新建")
        app.click("Echo")
        app.idle(200)
        app.click("例行任务")
        app.waitFor("the routine") { app.hasText("Daily summary") }
        return app
    }

    /** Scrolls the routine sheet's list (it opens half-way up the screen) to its end, as a user's swipe would. */
    private fun scrollSheet(app: AppDriver) {
        app.nodes().last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action?.invoke(0f, 10_000f)
        app.idle(200)
    }

    /**
     * R3/R1: 例行任务 in Echo's conversation opens its routines panel, which loads the server's routines (Echo has
     * "Daily summary" at 每天 09:00). R2: the routine's switch pauses it on the server, and the card then reads 已暂停.
     */
    @Test
    fun viewAndPauseARoutine() {
        val app = routines("demo")
        app.waitFor("the routine's schedule") { app.hasText("每天 09:00") }
        val switch = app.nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        switch.config[SemanticsActions.OnClick].action?.invoke()
        app.waitFor("the routine paused, as the server confirms") { app.hasText("已暂停") && !app.hasText("每天 09:00") && !app.hasText("正在处理…") }
    }

    /** R1: after a run, 运行记录 in the routine's sheet asks for its last runs and lists them (成功, with its start). */
    @Test
    fun viewRecentRuns() {
        val app = routines("demo")
        app.click("Daily summary")
        app.click("测试运行")
        app.waitFor("the run to start") { app.hasText("开始跑了") }
        app.waitFor("the run to end") { !app.hasText("正在运行（受理不代表执行成功）") }
        app.click("Daily summary")
        app.click("运行记录")
        app.waitFor("the recent runs") { scrollSheet(app); app.hasText("最近 5 条运行记录") && app.hasText("成功 · ") }
    }

    /**
     * R2: 测试运行 starts a run (the server confirms it); 删除 asks first (取消 keeps the routine), and its 删除 removes
     * the routine on the server.
     */
    @Test
    fun runNowAndDelete() {
        val app = routines("partner")
        app.click("Daily summary")
        app.click("测试运行")
        app.waitFor("the run's notice") { app.hasText("「Daily summary」开始跑了") }
        app.click("Daily summary")
        scrollSheet(app)
        app.click("删除")
        app.waitFor("the confirm dialog") { app.hasText("删除「Daily summary」？") }
        // Cancelled, the confirm deletes nothing: the sheet stays, and so does the routine.
        app.click("取消")
        app.idle(500)
        assertTrue("the routine stays after 取消", !app.hasText("删除「Daily summary」？") && !app.hasText("已删除") && app.hasText("测试运行"))
        app.click("删除")
        app.waitFor("the confirm dialog again") { app.hasText("删除「Daily summary」？") }
        app.click("删除")
        app.waitFor("the routine gone") { app.hasText("已删除「Daily summary」") && !app.hasText("每天 09:00") }
    }

    /** R1 across a dropped connection: the open panel says so, and once back online asks for the routines again and can act. */
    @Test
    fun routinesComeBackAfterAReconnect() {
        val app = routines("colleague")
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("the panel offline") { app.hasText("连接已断开，操作暂不可用") }
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        app.waitFor("the panel back online", 30_000) { !app.hasText("连接已断开，操作暂不可用") && app.hasText("Daily summary") }
    }
}
