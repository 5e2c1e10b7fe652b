package com.zallanor.edaclaw.android

import app.chat.ChatUiState
import app.model.AgentSummary
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.model.ConversationPref
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C15's mute: a conversation's row menu turns its notifications off and on (conversation_prefs notify), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MuteJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val AppDriver.state: ChatUiState get() = activity.viewModel.controller.stateHolder.value

    /** The server's snapshot of [name]'s conversation prefs, as the app last got it. */
    private fun AppDriver.pref(name: String): ConversationPref? {
        val id = state.agents.filterIsInstance<AgentSummary>().first { it.name == name }.id
        return state.conversationPrefs.filterIsInstance<ConversationPref>().firstOrNull { it.conversationKey == id }
    }

    /** C15: "消息免打扰" in Echo's row menu sets notify false on the server; the menu then offers "取消免打扰", which turns it back on. */
    @Test
    fun muteAndUnmuteFromTheRowMenu() {
        val app = AppDriver()
        app.login()
        app.waitFor("Echo in the list") { app.layOut(); app.hasText("Echo") }
        app.longClick("Echo")
        app.click("消息免打扰")
        app.waitFor("Echo muted on the server") { app.pref("Echo")?.notify == false }
        app.longClick("Echo")
        app.click("取消免打扰")
        app.waitFor("Echo unmuted on the server") { app.pref("Echo")?.notify == true }
    }

    /** C15 and G9 with B6: a start while the server is down keeps Mirror muted from its row menu and a group muted in 群设置. */
    @Test
    fun aStartWithTheServerDownKeepsTheMutes() {
        // The group's member is an agent of its own, so that its row doesn't show Echo's or Mirror's name.
        stubserver.StubServer.agentMadeElsewhere("Hush")
        val first = AppDriver().apply { login(); createGroup("静音留存群", "Hush") }
        first.rowMenu("Mirror", "消息免打扰")
        first.click("静音留存群")
        first.click("群设置")
        first.click("消息免打扰")
        first.waitFor("both muted") { first.pref("Mirror")?.notify == false && first.activity.viewModel.controller.groups.single { it.name == "静音留存群" }.isUserStateFlagged() }
        first.activity.viewModelStore.clear()
        stubserver.StubServer.socketsDown(true)
        try {
            val second = AppDriver()
            second.longClick("Mirror")
            assertTrue(second.hasText("取消免打扰"))
            second.activity.onBackPressedDispatcher.onBackPressed()
            second.click("静音留存群")
            second.click("群设置")
            assertTrue(second.nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On })
            second.activity.viewModelStore.clear()
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
    }
}
