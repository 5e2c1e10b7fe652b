package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs E1-E11 (agents & bots) and G1-G9 (groups & invites), worked from MainActivity's screens. */
@RunWith(RobolectricTestRunner::class)
class AgentsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** E1: Settings › 用量 › Agent opens the agent management page. */
    @Test
    fun agentManagementPageOpensFromSettings() {
        signIn()
        openAgentManagement()
        waitSeen("the agent management page") { seen("同事") && seen("新建 Agent") }
    }

    /** E2: 新建 › 新建 Agent, a name, 创建: the server creates it and the pick list shows it. */
    @Test
    fun createAnAgent() {
        signIn()
        app.click("新建")
        tap("新建 Agent")
        enter("名称", "财务助理")
        tap("创建")
        tap("返回")
        waitSeen("the new agent in the pick list") { seen("财务助理") }
    }

    /** E3: the management page of the open agent saves a new name. */
    @Test
    fun editAgentIdentity() {
        signIn()
        app.click("新建")
        tap("Mirror")
        tap("‹ 返回")
        openAgentManagement()
        waitSeen("the open agent's name") { allNodes().any { textsOf(it).contains("Mirror") } }
        enter("名称", "Mirror Two")
        tap("保存")
        tap("返回")
        app.idle(500)
        app.click("新建")
        waitSeen("the new name in the pick list") { seen("Mirror Two") }
    }

    private fun signIn() {
        app = AppDriver()
        // The sign-in of an earlier test in this JVM may still hold (the token store outlives the activity).
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
    }

    private fun openAgentManagement() {
        app.click("设置")
        tap("用量")
        tap("Agent")
    }

    private fun waitSeen(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what; on screen: ${allNodes().flatMap { textsOf(it) }}")
            app.idle(100)
        }
    }

    // Dialogs and popups are windows of their own; AppDriver reads only the activity's window.
    @Suppress("UNCHECKED_CAST")
    private fun allNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.flatMap { nodesOf(it) }
    }

    private fun nodesOf(view: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun collect(node: SemanticsNode) { found += node; node.children.forEach { collect(it) } }
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += nodesOf(view.getChildAt(i))
        return found
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun labelled(node: SemanticsNode, text: String) =
        (textsOf(node) + node.children.flatMap { textsOf(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == text }

    /** Taps the clickable node showing [text] in any window (dialogs included). */
    private fun tap(text: String) {
        val node = allNodes().lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && labelled(it, text) }
            ?: fail("no clickable \"$text\"; on screen: ${allNodes().flatMap { textsOf(it) }}").let { return }
        node.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    /** Types into the field labelled [label] in any window. */
    private fun enter(label: String, value: String) {
        val node = allNodes().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null &&
            (textsOf(it) + it.children.flatMap { c -> textsOf(c) }).any { t -> t.contains(label) } }
            ?: fail("no field \"$label\"; on screen: ${allNodes().flatMap { textsOf(it) }}").let { return }
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        app.idle(200)
    }

    private fun seen(text: String) = allNodes().any { n -> textsOf(n).any { it.contains(text) } }

    private lateinit var app: AppDriver
}
