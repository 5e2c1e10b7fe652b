package com.zallanor.edaclaw.android

import android.view.View
import app.chat.ChatActionHandler
import app.model.AgentSummary
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Jobs C13-C25: conversations and chat, worked from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ConversationJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Signs in (unless still signed in) and puts off the update offer the stand-in's feed makes at start. */
    private fun signedIn(): AppDriver {
        val app = AppDriver()
        // A sign-in made by an earlier test of this JVM may still be stored.
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
        app.idle(2000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        return app
    }

    /** The semantics nodes of the dialogs on screen (each has a window of its own). */
    private fun dialogNodes(): List<SemanticsNode> {
        fun walk(view: View): List<SemanticsNode> {
            val found = ArrayList<SemanticsNode>()
            fun collect(node: SemanticsNode) { found += node; node.children.forEach { collect(it) } }
            if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) found += walk(view.getChildAt(i))
            return found
        }
        return ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { walk(it.window!!.decorView) }
    }

    private fun dialogTexts(): List<String> =
        dialogNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun clickInDialog(text: String) {
        val node = dialogNodes().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(node) + node.children).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
    }

    /** C25: a notice the server announces pops up within a poll (15 s) and goes away on "我知道了". */
    @Test
    fun serverNoticeShowsAndIsDismissed() {
        val app = signedIn()
        app.idle(2000)
        stubserver.StubServer.announce("维护通知", "今晚 22:00 停机维护")
        app.waitFor("the notice", 30_000) {
            dialogTexts().contains("今晚 22:00 停机维护")
        }
        clickInDialog("我知道了")
        app.waitFor("the notice to close") { !dialogTexts().contains("今晚 22:00 停机维护") }
    }

    /**
     * C19: switching the open agent chat's model (the model chip's action, app.chat.ChatActionHandler
     * kind 7; the chat screen is driven at ChatViewModel.openAgentChat) sends set_model, and the
     * stand-in's confirmation shows the new model on the agent.
     */
    @Test
    fun switchModelIsConfirmed() {
        val app = signedIn()
        val controller = app.activity.viewModel.controller
        app.waitFor("the agents") { controller.stateHolder.value.agents.isNotEmpty() }
        val agent = controller.stateHolder.value.agents.first() as AgentSummary
        app.activity.viewModel.openAgentChat(agent.id)
        app.idle(1000)
        val target = if (agent.model == "upper") "reverse" else "upper"
        ChatActionHandler(controller, 7).invoke(target)
        app.waitFor("the switch to be confirmed") {
            val state = controller.stateHolder.value
            state.getCurrentAgent()?.model == target && !state.switchingModel
        }
    }
}
