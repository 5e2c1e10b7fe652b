/*
 * Runs both directions of call audio: an AudioRecord read by a mic thread, and a streaming
 * AudioTrack fed from frameQueue by a play thread, each an AudioLoop. startMic sets routing, call
 * mode and audio focus before recording, then starts playback; writeFrame starts playback on
 * demand, updates the level gate and queues the frame. Every start bumps a generation counter that
 * is handed to its loop and checked by isCurrentMic or isCurrentPlayer. stopCall detaches every
 * handle under playLock, restores the saved audio mode and passes the old objects to a release
 * thread.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.media.audiofx.AcousticEchoCanceler
import android.media.audiofx.AudioEffect
import android.media.audiofx.NoiseSuppressor
import android.os.Build
import android.os.SystemClock
import app.call.CallListener
import app.model.AudioGate
import app.model.AgentUtils.pcmLevelDb
import java.util.concurrent.LinkedBlockingQueue

/**
 * Duplex voice-call audio: 24 kHz mono microphone capture with echo
 * cancellation and noise suppression, and speaker playback in
 * communication mode.
 */
internal class VoiceCallAudio(
    context: Application,
    @JvmField val listener: CallListener,
) {
    val audioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val audioRouter = AudioRouter(audioManager, context.applicationContext)
    val focusController = AudioFocusGateway(audioManager)
    /**
     * Each queued frame carries the sequence value from when it was queued; flushPlayback and
     * stopCall bump sequence and clear the queue, so a frame queued before a flush carries an
     * older number.
     */
    @JvmField val frameQueue = LinkedBlockingQueue<Pair<Int, ByteArray>>()
    /**
     * These callbacks are read when a call starts: startMic copies focusCallback and hands
     * routeCallback to the router, and each new AudioLoop gets loopCallback, so reassigning them
     * later does not reach threads already running.
     */
    var focusCallback: () -> Unit = {}
    var routeCallback: () -> Unit = {}
    var loopCallback: () -> Unit = {}

    @JvmField val recordLock = Any()
    @JvmField val levelMeter = AudioGate()
    var recorder: AudioRecord? = null
    var echoCanceler: AcousticEchoCanceler? = null
    var noiseSuppressor: NoiseSuppressor? = null
    var micThread: Thread? = null
    @Volatile var micRunning = false
    @Volatile var micGeneration = 0
    @JvmField @Volatile var playGeneration = 0

    @JvmField val playLock = Any()
    @JvmField var playTrack: AudioTrack? = null
    var playThread: Thread? = null
    @Volatile var playing = false
    @JvmField @Volatile var sequence = 0
    /**
     * A non-null saved mode marks that call mode is active: enterCallMode then does nothing, and
     * stopCall restores both values and clears them.
     */
    var savedAudioMode: Int? = null
    var savedSpeakerphone: Boolean? = null
    var staleTrack: AudioTrack? = null
    @Volatile var underrunCount = 0

    /**
     * Drops queued and buffered speech without stopping the track: pause and flush discard what
     * the track holds, and play resumes it for the next frames.
     */
    fun flushPlayback() {
        levelMeter.reset()
        sequence++
        frameQueue.clear()
        synchronized(playLock) {
            playTrack?.let { track ->
                track.pause()
                track.flush()
                track.play()
            }
        }
    }

    fun startPlayback() {
        synchronized(playLock) {
            if (playing) return
            enterCallMode()
            val sampleRate = 24_000
            val minBuffer = AudioTrack.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
            )
            // The buffer is the platform minimum or 24000 * 2 / 5 = 9600 bytes, whichever is
            // larger; 9600 bytes are 4800 samples, or 200 ms of audio.
            val track = try {
                AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build(),
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(sampleRate)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    )
                    .setBufferSizeInBytes(maxOf(minBuffer, sampleRate * 2 / 5))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build()
            } catch (e: Exception) {
                throw IllegalStateException("AudioTrack create failed", e)
            }
            // Stored before the checks so that a track that fails to initialize or start is still
            // handed on by stopCall for release.
            playTrack = track
            if (track.state != AudioTrack.STATE_INITIALIZED) {
                throw IllegalStateException("AudioTrack not initialized")
            }
            playing = true
            track.play()
            if (track.playState != AudioTrack.PLAYSTATE_PLAYING) {
                throw IllegalStateException("Speaker did not start")
            }
            playGeneration++
            val generation = playGeneration
            playThread = Thread(
                AudioLoop(this, track, loopCallback, generation),
                "voice-call-play",
            ).apply { start() }
        }
    }

    fun enterCallMode() {
        // Saves the mode and speakerphone state only on the first entry of a call; a failure to
        // switch modes is ignored, but the saved values still let stopCall restore them.
        if (savedAudioMode != null) return
        savedAudioMode = audioManager.mode
        @Suppress("DEPRECATION")
        savedSpeakerphone = audioManager.isSpeakerphoneOn
        runCatching { audioManager.mode = AudioManager.MODE_IN_COMMUNICATION }
    }

    fun writeFrame(frame: ByteArray) {
        startPlayback()
        val gate = levelMeter
        val now = SystemClock.elapsedRealtime()
        synchronized(gate) {
            if (frame.size >= 2) {
                // Playback length of the frame: for example, 960 bytes are 480 samples, which at a
                // gate rate of 24000 Hz gives 20 ms.
                val durationMs = frame.size / 2 * 1000L / gate.sampleRate
                // After a 250 ms gap in playback, start speech tracking afresh.
                if (gate.pausedAt == null && now >= gate.lastActiveTime + 250L) {
                    gate.paused = false
                    gate.loudFrames = 0
                    gate.quietTime = 0
                }
                // lastActiveTime becomes the projected end of the queued audio: when nothing is
                // pending it is now plus this frame's length; otherwise the frame is added after
                // the previous end.
                gate.lastActiveTime = maxOf(gate.lastActiveTime, now) + durationMs
                val level = pcmLevelDb(frame, 0, frame.size)
                val previous = gate.thresholdDb
                // Smooths the level as 0.3 new plus 0.7 old, so -20 dB over a previous -40 dB
                // gives -34 dB; a previous value at or below -119 counts as unset and is replaced
                // outright.
                gate.thresholdDb = if (!(previous <= -119.0)) level * 0.3 + previous * 0.7 else level
            }
        }
        frameQueue.offer(Pair(sequence, frame))
    }

    fun releaseStaleTrack() {
        // The field is cleared first so that a repeat call returns early, and each step is wrapped
        // separately so release still runs when stop throws.
        val track = staleTrack ?: return
        staleTrack = null
        runCatching {
            track.pause()
            track.flush()
            track.stop()
        }
        runCatching { track.release() }
    }

    fun startMic() {
        synchronized(playLock) {
            if (micRunning) return
            audioRouter.startRouting(routeCallback)
            enterCallMode()
            val onFocusLost = focusCallback
            focusController.requestFocus {
                stopCall()
                onFocusLost()
            }
            val sampleRate = 24_000
            val minBuffer = AudioRecord.getMinBufferSize(
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
            )
            // Buffer at least 400 ms of 16-bit mono audio.
            val bufferBytes = maxOf(minBuffer, sampleRate * 2 * 2 / 5)
            val rec = try {
                AudioRecord(
                    MediaRecorder.AudioSource.VOICE_COMMUNICATION,
                    sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferBytes,
                )
            } catch (e: Exception) {
                throw IllegalStateException("AudioRecord create failed", e)
            }
            if (rec.state != AudioRecord.STATE_INITIALIZED) {
                // Released here because rec is not yet stored in recorder, so stopCall could not
                // reach it.
                rec.release()
                throw IllegalStateException("AudioRecord not initialized")
            }
            // Effects attach to the recorder's session; when an effect is unavailable or fails to
            // create, capture proceeds without it.
            if (AcousticEchoCanceler.isAvailable()) {
                echoCanceler = runCatching {
                    AcousticEchoCanceler.create(rec.audioSessionId)?.apply { enabled = true }
                }.getOrNull()
            }
            if (NoiseSuppressor.isAvailable()) {
                noiseSuppressor = runCatching {
                    NoiseSuppressor.create(rec.audioSessionId)?.apply { enabled = true }
                }.getOrNull()
            }
            // Stored and flagged before startRecording, so a recorder that fails to start is still
            // released by stopCall.
            recorder = rec
            micRunning = true
            rec.startRecording()
            if (rec.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                throw IllegalStateException("Microphone did not start")
            }
            micGeneration++
            micThread = Thread(
                AudioLoop(rec, this, loopCallback, micGeneration),
                "voice-call-mic",
            ).apply {
                priority = Thread.MAX_PRIORITY
                start()
            }
        }
        startPlayback()
    }

    fun stopCall() {
        val mic: Thread?
        val play: Thread?
        val oldRecord: AudioRecord?
        val oldTrack: AudioTrack?
        val oldEffects: List<AudioEffect>
        // Everything is snapshotted and detached under the lock, and both generations are bumped,
        // so any loop started earlier no longer passes the companion checks.
        synchronized(playLock) {
            mic = micThread
            play = playThread
            oldRecord = recorder
            oldTrack = playTrack
            micRunning = false
            playing = false
            micGeneration++
            playGeneration++
            levelMeter.reset()
            sequence++
            frameQueue.clear()
            micThread = null
            playThread = null
            recorder = null
            playTrack = null
            oldEffects = listOfNotNull(echoCanceler, noiseSuppressor)
            echoCanceler = null
            noiseSuppressor = null
            // Pausing and flushing here silences the speaker at once; the old track object itself
            // goes to the release thread.
            oldTrack?.runCatching {
                pause()
                flush()
            }
            audioRouter.release()
            focusController.abandonAudioFocus()
            savedAudioMode?.let { previous ->
                runCatching {
                    // Restore the speakerphone state (before API 31) and the
                    // audio mode saved when the call started.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        savedSpeakerphone?.let { speaker ->
                            @Suppress("DEPRECATION")
                            audioManager.isSpeakerphoneOn = speaker
                        }
                    }
                    audioManager.mode = previous
                }
                savedAudioMode = null
                savedSpeakerphone = null
            }
        }
        if (mic == null && play == null && oldRecord == null && oldTrack == null) return
        Thread(
            AudioShutdownTask(play, mic, oldRecord, oldEffects, oldTrack, this),
            "voice-call-release",
        ).start()
    }

companion object {
    /**
     * A loop is current only while its flag is set and its generation is still the latest: a loop
     * started with 3 fails once stopCall makes it 4 and a restart makes it 5, even though
     * micRunning is true again.
     */
    @JvmStatic fun isCurrentMic(audio: VoiceCallAudio, generation: Int): Boolean =
        audio.micRunning && audio.micGeneration == generation

    @JvmStatic fun isCurrentPlayer(audio: VoiceCallAudio, generation: Int): Boolean =
        audio.playing && audio.playGeneration == generation
}
}
