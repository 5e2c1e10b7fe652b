package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs E10 (import a bot from a template) and E7 (delete an agent). */
@RunWith(RobolectricTestRunner::class)
class Agents3JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /**
     * E10: the market's 导入 on the "Shouter" template makes a new agent of that name.
     * E7: its management page's 删除 deletes it again.
     */
    @Test
    fun importABotThenDeleteIt() {
        val app = AppDriver().apply { login() }
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("能力市场")
        app.waitFor("导入 on Shouter") { scrollTo(app, "tpl:tpl-shouter"); app.clickable("导入", after = "Shouter") != null }
        app.click("导入", after = "Shouter")
        app.click("关闭")
        app.waitFor("the market closed") { !app.hasText("Agent 互通") }
        app.click("新建")
        app.waitFor("the imported agent in the pick list") { app.clickable("Shouter") != null }
        app.click("Shouter")
        app.click("‹ 返回")
        app.click("设置")
        app.click("用量")
        app.click("Agent")
        app.waitFor("Shouter's page") { app.nodes().any { "Shouter" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        app.click("删除")
        app.click("返回")
        tap(app, "用量")
        app.click("Agent")
        tap(app, "Agent 同事")
        app.waitFor("Shouter's page") { app.windowNodes().any { "Shouter" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        tap(app, "删除")
        tap(app, "返回")
        app.idle(500)
        app.click("新建")
        app.idle(1000)
        app.waitFor("the pick list without Shouter") { app.clickable("Mirror") != null && app.clickable("Shouter") == null }
    }

    /** Scrolls the lazy list that holds the item keyed [key] to it. */
    private fun scrollTo(app: AppDriver, key: Any) {
        for (list in app.nodes().filter { it.config.getOrNull(SemanticsProperties.IndexForKey) != null }) {
            val index = list.config[SemanticsProperties.IndexForKey](key)
            if (index >= 0) list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        }
        app.idle(100)
    }
}
