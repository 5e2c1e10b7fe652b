package com.zallanor.edaclaw.android

import android.media.AudioDeviceInfo
import android.media.AudioManager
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

    private fun AppDriver.call() = activity.viewModel.controller.callSession.value

    /** V1, V3 and V5 in one sign-in: call Echo, see the live call screen, mute, hang up, and call again. */
    @Test
    fun callStartsLiveMutesAndHangsUp() {
        val app = AppDriver().apply { login() }
        shadowOf(app.activity.application).grantPermissions("android.permission.RECORD_AUDIO")
        // The device's built-in speaker is its communication route.
        shadowOf(app.activity.getSystemService(AudioManager::class.java)).setAvailableCommunicationDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        // The microphone delivers nothing yet (a read returns no bytes).
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean) = 0
        })
        app.waitFor("the agents") { app.texts().contains("Echo") }
        app.click("Echo")
        app.waitFor("the call button") { app.texts().contains("通话") }
        app.click("发起语音聊天")
        app.waitFor("the live call screen (V1, V5)") { app.texts().any { it.startsWith("通话中 ") } }
        assertEquals(CallPhase.LIVE, app.call().phase)
        assertEquals("n1", app.call().voice)
        app.click("静音")
        app.waitFor("muted (V3)") { app.call().muted && app.texts().contains("取消静音") }
        app.click("挂断")
        app.waitFor("the call ended (V3)") { !app.call().isActive && app.texts().none { it.startsWith("通话中") } }
        // The server let the call go: a new one is not refused as busy.
        app.click("发起语音聊天")
        app.waitFor("the second call live") { app.call().phase == CallPhase.LIVE }
        assertTrue(app.call().endNotice == null)
    }
}
