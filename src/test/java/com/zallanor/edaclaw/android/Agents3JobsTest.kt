package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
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
        val app = AppDriver()
        app.login()
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("能力市场")
        app.waitFor("导入 on Shouter") { scrollTo(app, "tpl:tpl-shouter"); buttonAfter(app, "Shouter", "导入") != null }
        buttonAfter(app, "Shouter", "导入")!!.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
        app.click("关闭")
        app.waitFor("the market closed") { layout(app); !app.hasText("Agent 互通") }
        app.click("新建")
        app.waitFor("the imported agent in the pick list") { layout(app); find(app, "Shouter") != null }
        tap(app, "Shouter")
        tap(app, "‹ 返回")
        app.click("设置")
        tap(app, "用量")
        app.click("Agent")
        tap(app, "Agent 同事")
        app.waitFor("Shouter's page") { app.windowNodes().any { "Shouter" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        tap(app, "删除")
        tap(app, "返回")
        app.idle(500)
        app.click("新建")
        app.idle(1000)
        app.waitFor("the pick list without Shouter") { layout(app); find(app, "Mirror") != null && find(app, "Shouter") == null }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    /** Scrolls the lazy list that holds the item keyed [key] to it. */
    private fun scrollTo(app: AppDriver, key: Any) {
        layout(app)
        for (list in app.nodes().filter { it.config.getOrNull(SemanticsProperties.IndexForKey) != null }) {
            val index = list.config[SemanticsProperties.IndexForKey](key)
            if (index >= 0) list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        }
        app.idle(100)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The first button after the text [title], when it reads [label]. */
    private fun buttonAfter(app: AppDriver, title: String, label: String): SemanticsNode? {
        layout(app)
        val nodes = app.nodes()
        val at = nodes.indexOfFirst { title in texts(it) }
        if (at < 0) return null
        val button = nodes.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return null
        return button.takeIf { (listOf(it) + it.children).any { n -> label in texts(n) } }
    }

    private fun tap(app: AppDriver, text: String) {
        app.waitFor("\"$text\"") { layout(app); find(app, text) != null }
        find(app, text)!!.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    private fun find(app: AppDriver, text: String) = app.windowNodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(node) + node.children).any { text in texts(it) }
    }
}
