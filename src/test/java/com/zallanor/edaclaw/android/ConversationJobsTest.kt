package com.zallanor.edaclaw.android

import app.chat.ChatActionHandler
import app.model.AgentSummary
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C19 (switch the model) and C25 (server notices), worked from MainActivity against the stand-in server. */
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

    /** C25: a notice the server announces pops up within a poll (15 s) and goes away on "我知道了". */
    @Test
    fun serverNoticeShowsAndIsDismissed() {
        val app = AppDriver().apply { login() }
        app.idle(2000)
        stubserver.StubServer.announce("维护通知", "今晚 22:00 停机维护")
        app.waitFor("the notice", 30_000) { app.texts().contains("今晚 22:00 停机维护") }
        app.click("我知道了")
        app.waitFor("the notice to close") { !app.texts().contains("今晚 22:00 停机维护") }
    }

    /**
     * C19: switching the open agent chat's model (the model chip's action, app.chat.ChatActionHandler
     * kind 7; the chat screen is driven at ChatViewModel.openAgentChat) sends set_model, and the
     * stand-in's confirmation shows the new model on the agent.
     */
    @Test
    fun switchModelIsConfirmed() {
        val app = AppDriver().apply { login() }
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
