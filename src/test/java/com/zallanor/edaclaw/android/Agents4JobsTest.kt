package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job E9 (leave a shared agent), as the stand-in's guest, with whom partner shares "Helper". */
@RunWith(RobolectricTestRunner::class)
class Agents4JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** E9: the shared "Helper" is left from its page (退出共享) and leaves the pick list. Before it, E2's rule: a blank name. */
    @Test
    fun leaveASharedAgent() {
        val app = AppDriver()
        app.login("guest")
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("新建")
        // The rule agent creation rests on (E2): a blank name can't be sent.
        tap(app, "新建 Agent")
        val field = app.windowNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action?.invoke(androidx.compose.ui.text.AnnotatedString("   "))
        app.idle(200)
        val create = app.windowNodes().last { n -> (listOf(n) + n.children).any { "创建" in texts(n) || "创建" in texts(it) } && n.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue("创建 is refused for a blank name", create.config.contains(SemanticsProperties.Disabled))
        tap(app, "返回")
        tap(app, "Helper")
        tap(app, "‹ 返回")
        app.click("设置")
        tap(app, "用量")
        app.click("Agent")
        app.waitFor("Helper's page") { app.windowNodes().any { "Helper" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        tap(app, "退出共享")
        tap(app, "返回")
        app.idle(500)
        app.click("新建")
        app.idle(1000)
        app.waitFor("the pick list without Helper") { layout(app); find(app, "Mirror") != null && find(app, "Helper") == null }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tap(app: AppDriver, text: String) {
        app.waitFor("\"$text\"") { layout(app); find(app, text) != null }
        find(app, text)!!.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    private fun find(app: AppDriver, text: String) = app.windowNodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(node) + node.children).any { text in texts(it) }
    }
}
