package com.zallanor.edaclaw.android

import app.chat.ChatController
import app.model.AgentExchange
import app.model.DeliveryStatus
import app.model.RealSocketConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.AgentSummary
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Server frames that the app parses and that reached no state before: handed to ChatController as its socket
 * does, they land in the state the screens read (the chat screen's error line, the collaboration records page).
 */
@RunWith(RobolectricTestRunner::class)
class GapJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val controller = ChatController(scope, RealSocketConnection(scope, "app", "service.example", "wss://service.example/client")).apply {
        storage = app.accessibility.ChatStore(0, lazy { org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("chat", 0) })
    }

    /** C12's refusal: the server's message_delete_error shows its message on the chat screen. */
    @Test
    fun aRefusedDeleteShowsTheServersMessage() {
        controller.handleFrame("""{"type":"message_delete_error","code":"forbidden","message":"只能删除自己的消息","message_id":"m1","agent_id":"a1"}""")
        assertEquals("只能删除自己的消息", controller.stateHolder.value.error)
    }

    /** C24: an agent_relay_state frame moves the exchange it names to its new state (a refusal shows its detail). */
    @Test
    fun aRelayStateFrameUpdatesItsExchange() {
        controller.handleFrame(
            """{"type":"agent_exchange_list","items":[{"relay_id":"r1","from_agent_id":"a1","from_name":"Echo","to_agent_id":"a2",
               "to_name":"Upper","text":"please check","state":"delivered","created_at":1700000000000}]}""",
        )
        controller.handleFrame("""{"type":"agent_relay_state","relay_id":"r1","state":"denied","occurred_at":1700000005000,"detail":"对方不接受协作"}""")
        val exchange = controller.stateHolder.value.exchanges.single() as AgentExchange
        assertEquals(DeliveryStatus.DENIED, exchange.relayState)
        assertEquals("对方不接受协作", exchange.errorText)
    }

    /** C10 twice: once the new session has begun, "新对话" can be tapped again. */
    @Test
    fun newConversationCanBeStartedAgain() {
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val app = AppDriver().apply { login() }
        app.click("Mirror")
        app.click("新对话")
        app.waitFor("the new session's mark") { app.layOut(); app.hasText("开始新对话") }
        app.waitFor("新对话 enabled again") { app.layOut(); app.clickable("新对话")?.config?.contains(SemanticsProperties.Disabled) == false }
    }

    /** C14 across a restart: the device keeps the user's pins (ChatStore), and the next start puts the pinned row first again. */
    @Test
    fun pinnedConversationLeadsTheListAfterARestart() {
        val app = AppDriver().apply { login() }
        app.waitFor("the agents in the list") { rows(app).size > 1 }
        val last = rows(app).last()
        app.longClick(last)
        app.click("置顶")
        app.waitFor("$last pinned first") { rows(app).firstOrNull() == last }

        val next = AppDriver()
        next.waitFor("$last first after the restart") { rows(next).size > 1 && rows(next).first() == last }
    }

    /** The agents' names in the order the conversation list shows their rows. */
    private fun rows(app: AppDriver): List<String> {
        app.layOut()
        val names = (app.activity.viewModel.controller.stateHolder.value.agents as List<AgentSummary>).map { it.name }
        return app.nodes().filter { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            .mapNotNull { node -> names.firstOrNull { it in app.labels(node) } }
    }
}
