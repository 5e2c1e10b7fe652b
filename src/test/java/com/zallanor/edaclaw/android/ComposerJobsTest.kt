package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat composer's voice input (C23), from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ComposerJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** C23: the microphone in the chat opens the keyboard on the message field, for the system's dictation. */
    @Test
    fun microphoneOpensTheKeyboardForDictation() {
        val app = AppDriver()
        app.login()
        app.openChat("Mirror")
        fun fieldFocused() = app.nodes().any { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && app.labels(node).contains("输入消息") &&
                node.config.getOrNull(SemanticsProperties.Focused) == true
        }
        assertFalse(fieldFocused())
        app.click("打开键盘，使用系统听写")
        app.waitFor("the message field taking the keyboard") { fieldFocused() }
    }
}
