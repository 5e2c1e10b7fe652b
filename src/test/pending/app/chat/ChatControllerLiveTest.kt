package app.chat

import app.model.AgentSummary
import app.model.ChatMessage
import app.model.ConnectionState
import app.model.MessageRole
import app.model.RealSocketConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs B1 and C6 against the stand-in server: connect with a token, hello, then a message and its reply. */
@RunWith(RobolectricTestRunner::class)
class ChatControllerLiveTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(condition())
    }

    @Test
    fun connectsAndAnAgentAnswers() {
        stubserver.StubServer.startForTests()
        val login = """{"username":"${stubserver.StubServer.USERNAME}","password":"${stubserver.StubServer.PASSWORD}"}"""
        val reply = OkHttpClient().newCall(
            Request.Builder().url("https://service.example/api/auth/desktop/login")
                .post(login.toRequestBody("application/json".toMediaType())).build(),
        ).execute().body!!.string()
        val token = Regex("\"token\":\"([^\"]+)\"").find(reply)!!.groupValues[1]

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val socket = RealSocketConnection(scope, "android", "service.example", "wss://service.example/client")
        val controller = ChatController(scope, socket)
        socket.connect(token, null)
        waitFor { controller.stateHolder.value.connection == ConnectionState.ONLINE && (controller.stateHolder.value.agents as List<*>).isNotEmpty() }

        val agentId = (controller.stateHolder.value.agents as List<AgentSummary>).first().id
        controller.openAgent(agentId)
        assertNull(runBlocking { controller.sendDraft(agentId, "hello there", emptyList<Any>(), "key-1") })
        fun messages() = controller.stateHolder.value.messages as List<ChatMessage>
        waitFor { messages().any { it.role == MessageRole.ASSISTANT && !it.streaming && it.text.contains("hello there") } }
        assertEquals("hello there", messages().first { it.role == MessageRole.USER }.text)
        assertTrue(controller.submissions.isEmpty())
    }
}
