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
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowToast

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

    /** What the speaker played. */
    private val played = java.io.ByteArrayOutputStream()

    private fun playedBytes(): Int = synchronized(played) { played.size() }

    /** Signs in and calls Echo from its chat with the microphone allowed, up to the live call screen (V1, V5); [voice] is picked first with 音色. */
    private fun liveCall(voice: String? = null): AppDriver {
        val app = AppDriver()
        app.login()
        shadowOf(app.activity.application).grantPermissions("android.permission.RECORD_AUDIO")
        // The device's built-in speaker is its communication route.
        shadowOf(app.activity.getSystemService(AudioManager::class.java)).setAvailableCommunicationDevices(
            listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        // The microphone hears a quiet hum at its real pace (24 kHz, 16-bit: 48 bytes a millisecond); the speaker keeps what it plays.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                Thread.sleep(size / 48L)
                for (i in offset until offset + size) data[i] = if (i % 2 == 0) 16 else 0
                return size
            }
        })
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> synchronized(played) { played.write(data) } }
        app.click("Echo")
        app.waitFor("the call button") { app.texts().contains("通话") }
        if (voice != null) {
            app.click("音色")
            app.waitFor("the voice picker") { app.hasText(voice) }
            app.click(voice)
        }
        app.click("发起语音聊天")
        app.waitFor("the live call screen") { app.texts().any { it.startsWith("通话中 ") } }
        return app
    }

    /** V1, V5: the call button starts a live call with the default voice, and the call screen shows its timer. */
    @Test
    fun startACall() {
        val app = liveCall()
        assertEquals(CallPhase.LIVE, app.call().phase)
        assertEquals("n1", app.call().voice)
    }

    /** V2: the microphone's hum goes up as call_audio, and the stand-in's echo of it plays on the speaker. */
    @Test
    fun callAudioGoesBothWays() {
        liveCall().waitFor("the echo played") { synchronized(played) { played.size() > 4800 && played.toByteArray().take(2) == listOf<Byte>(16, 0) } }
    }

    /** V4: the voice chip opens the picker; a preview plays the stand-in's sample, a pick switches the live call's voice. */
    @Test
    fun previewAndPickAVoice() {
        val app = liveCall()
        app.click("音色: Voice N")
        app.waitFor("the voice picker") { app.texts().contains("Voice M") }
        val before = playedBytes()
        app.click("试听")
        app.waitFor("the sample played") { playedBytes() - before >= 2 * 7200 }
        app.click("Voice M")
        app.waitFor("the call's voice switched") { app.call().voice == "m1" }
    }

    /** V4 from the chat: 音色 opens the picker; the voice picked there is the call's, and still the next call's after hanging up. */
    @Test
    fun voicePickedInTheChatOutlivesTheCall() {
        val app = liveCall("Voice M")
        assertEquals("m1", app.call().voice)
        app.click("挂断")
        app.waitFor("the call ended") { !app.call().isActive && app.texts().none { it.startsWith("通话中") } }
        app.click("发起语音聊天")
        app.waitFor("the second call live with the picked voice") { app.call().phase == CallPhase.LIVE && app.call().voice == "m1" }
    }

    /** V3: 静音 mutes the microphone, 挂断 ends the call, and the server lets it go: a new one is not refused as busy. */
    @Test
    fun muteAndHangUp() {
        val app = liveCall()
        app.click("静音")
        app.waitFor("muted") { app.call().muted && app.texts().contains("取消静音") }
        app.click("挂断")
        app.waitFor("the call ended") { !app.call().isActive && app.texts().none { it.startsWith("通话中") } }
        app.click("发起语音聊天")
        app.waitFor("the second call live") { app.call().phase == CallPhase.LIVE }
        assertTrue(app.call().endNotice == null)
    }

    /** V1's refusal: without the microphone, the call asks for it; denied, it says the call needs it and starts nothing. */
    @Test
    fun deniedMicrophoneStartsNoCall() {
        val app = AppDriver()
        app.login()
        app.click("Echo")
        app.waitFor("the call button") { app.texts().contains("通话") }
        app.click("发起语音聊天")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf("android.permission.RECORD_AUDIO"), request.requestedPermissions.toList())
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        app.idle()
        assertEquals("需要麦克风权限才能通话", ShadowToast.getTextOfLatestToast())
        assertEquals(CallPhase.IDLE, app.call().phase)
    }

    /** V1's timeout: a call the voice service does not start within 20 s ends with the notice to try again. */
    @Test
    fun unansweredCallStartTimesOut() {
        val app = AppDriver()
        app.login()
        shadowOf(app.activity.application).grantPermissions("android.permission.RECORD_AUDIO")
        app.click("Echo")
        app.waitFor("the call button") { app.texts().contains("通话") }
        stubserver.StubServer.ignoreNextCallStart()
        app.click("发起语音聊天")
        app.waitFor("the call connecting") { app.call().phase == CallPhase.CONNECTING && app.texts().contains("连接中…") }
        app.waitFor("the timeout's notice", 40_000) { ShadowToast.getTextOfLatestToast() == "语音服务连接超时，请重试" }
        assertTrue(!app.call().isActive)
    }
}
