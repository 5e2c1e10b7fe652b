package com.zallanor.edaclaw.android

import app.chat.ChatUiState
import app.model.AgentSummary
import app.model.ConversationPref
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
}
