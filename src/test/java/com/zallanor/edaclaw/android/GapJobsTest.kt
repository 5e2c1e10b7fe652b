package com.zallanor.edaclaw.android

import app.chat.ChatController
import app.model.AgentExchange
import app.model.DeliveryStatus
import app.model.RealSocketConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Server frames that the app parses and that reached no state before: handed to ChatController as its socket
 * does, they land in the state the screens read (the chat screen's error line, the collaboration records page).
 */
@RunWith(RobolectricTestRunner::class)
class GapJobsTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val controller = ChatController(scope, RealSocketConnection(scope, "app", "service.example", "wss://service.example/client"))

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
}
