package com.zallanor.edaclaw.android

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.CallPhase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowChoreographer

/** Jobs of the voice call (V1-V5), from the chat header's call button against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** The texts of every window (the call controls open a dialog of their own). */
    private fun AppDriver.allTexts(): List<String> {
        layOut(activity.window.decorView)
        return windowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /** Taps the clickable node of any window that shows [text] or is described by it. */
    private fun AppDriver.tap(text: String) {
        val node = windowNodes().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (listOf(node) + node.children).any { n ->
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
                }
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    private fun AppDriver.call() = activity.viewModel.controller.callSession.value

    /** V1, V3 and V5 in one sign-in: call Echo, see the live call screen, mute, hang up, and call again. */
    @Test
    fun callStartsLiveMutesAndHangsUp() {
        // The live call's avatar orbits without end: frames come with the looper's time, not at once.
        ShadowChoreographer.setPaused(true)
        val app = AppDriver()
        app.login()
        shadowOf(app.activity.application).grantPermissions("android.permission.RECORD_AUDIO")
        // The device's built-in speaker is its communication route.
        shadowOf(app.activity.getSystemService(AudioManager::class.java)).setAvailableCommunicationDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        // The microphone delivers nothing yet (a read returns no bytes).
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = 0
        })
        app.waitFor("the agents") { app.allTexts().contains("Echo") }
        app.tap("Echo")
        app.waitFor("the call button") { app.allTexts().contains("通话") }
        app.tap("发起语音聊天")
        app.waitFor("the live call screen (V1, V5)") { app.allTexts().any { it.startsWith("通话中 ") } }
        assertEquals(CallPhase.LIVE, app.call().phase)
        assertEquals("n1", app.call().voice)
        app.tap("静音")
        app.waitFor("muted (V3)") { app.call().muted && app.allTexts().contains("取消静音") }
        app.tap("挂断")
        app.waitFor("the call ended (V3)") { !app.call().isActive && app.allTexts().none { it.startsWith("通话中") } }
        // The server let the call go: a new one is not refused as busy.
        app.tap("发起语音聊天")
        app.waitFor("the second call live") { app.call().phase == CallPhase.LIVE }
        assertTrue(app.call().endNotice == null)
    }
}
