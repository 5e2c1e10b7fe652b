/*
 * Feeds raw JSON text frames to ChatController.handleFrame and reads stateHolder.value after each
 * one. One test follows a session from the handshake through agents, a history snapshot, streamed
 * deltas and a final answer. The other sends unknown and incomplete frames and expects the state
 * object to stay the same.
 */
package app.chat

import app.model.AgentSummary
import app.model.ChatMessage
import app.model.ConnectionState
import app.model.RealSocketConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job B4: server frames go through parseServerEvent and ChatController into the state the screens read. */
@RunWith(RobolectricTestRunner::class)
class ChatControllerEventsTest {
    /**
     * Unconfined starts coroutines from this scope on the calling thread, so the assertions right
     * after a frame see any work that did not suspend.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val controller = ChatController(scope, RealSocketConnection(scope, "app", "service.example", "wss://service.example/client")).apply {
        // The store's preferences come from the Robolectric application and are only fetched the
        // first time they are used.
        storage = app.accessibility.ChatStore(0, lazy { org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("chat", 0) })
    }

    /**
     * It reads the current state on every call, so each assertion sees the latest frame.
     */
    private fun messages() = controller.stateHolder.value.messages as List<ChatMessage>

    @Test
    fun framesAsTheServerSendsThemLandInTheScreenState() {
        // The assertions expect this handshake to go online, take the nickname and turn on
        // serverGroups from the groups_v1 feature.
        controller.handleFrame(
            """{"type":"hello_ok","protocol":"demo-client/1","user":{"id":"u1","username":"ann","nickname":"Ann"},
               "agents":[{"id":"a1","name":"Echo","session_key":"agent:a1"}],"features":["groups_v1","read_state_v1"],
               "groups":[],"event_seq":4,"protocol_min":1,"protocol_max":1}""",
        )
        var state = controller.stateHolder.value
        assertEquals(ConnectionState.ONLINE, state.connection)
        assertEquals("Ann", state.user.nickname)
        assertTrue(controller.serverGroups)

        controller.handleFrame("""{"type":"agents","agents":[{"id":"a1","name":"Echo"},{"id":"a2","name":"Upper"}]}""")
        assertEquals(listOf("a1", "a2"), (controller.stateHolder.value.agents as List<AgentSummary>).map { it.id })

        // Opening a1 first makes its history the list that messages() returns.
        controller.openAgent("a1")
        controller.handleFrame(
            """{"type":"history","agent_id":"a1","history_mode":"snapshot","has_more":false,"messages":[
               {"id":"m1","role":"user","text":"hi","seq":1,"created_at":1700000000000},
               {"id":"m2","role":"assistant","text":"#1 hi","seq":2,"created_at":1700000001000}]}""",
        )
        assertEquals(listOf("hi", "#1 hi"), messages().map { it.text })

        // The first delta holds "#2 ", which is 3 characters long. The second arrives at offset 3
        // and appends "again", giving "#2 again".
        controller.handleFrame("""{"type":"delta","agent_id":"a1","run_id":"r3","message_id":"m4","text":"#2 ","offset":0}""")
        controller.handleFrame("""{"type":"delta","agent_id":"a1","run_id":"r3","message_id":"m4","text":"again","offset":3}""")
        assertEquals("#2 again", messages().last().text)
        assertTrue(messages().last().streaming)

        // The final text replaces the streamed one. It also ends streaming, drops a1 from
        // workingAgents and becomes a1's preview.
        controller.handleFrame(
            """{"type":"final","agent_id":"a1","run_id":"r3","message_id":"m4","text":"#2 again!","attachments":[],"seq":4,
               "terminal_reason":"completed"}""",
        )
        state = controller.stateHolder.value
        assertEquals("#2 again!", messages().last().text)
        assertFalse(messages().last().streaming)
        assertFalse("a1" in state.workingAgents)
        assertEquals("#2 again!", (state.previews as Map<String, app.model.ConversationPreview>)["a1"]?.text)
    }

    @Test
    fun unknownAndMalformedFramesLeaveTheStateAlone() {
        val before = controller.stateHolder.value
        controller.handleFrame("""{"type":"no_such_frame","agent_id":"a1"}""")
        controller.handleFrame("not json at all")
        // Each of these frames lacks what its type needs, such as an agent id, or carries a state
        // value that no handler knows.
        controller.handleFrame("""{"type":"group_message","group_id":"g1"}""")
        controller.handleFrame("""{"type":"final","text":"no agent"}""")
        controller.handleFrame("""{"type":"agent_relay_state","relay_id":"x","state":"sideways"}""")
        // assertSame checks that no new state object was published, not only that the contents are
        // equal.
        assertSame(before, controller.stateHolder.value)
    }
}
