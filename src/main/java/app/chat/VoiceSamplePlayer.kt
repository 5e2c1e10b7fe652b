package app.chat

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack

/**
 * Plays one voice sample at a time: 16-bit little-endian mono PCM (the `call_voice_sample` reply,
 * 24 kHz unless the server names another rate). A new sample or stop cuts off the one playing.
 */
class VoiceSamplePlayer {
    private val lock = Any()
    private var track: AudioTrack? = null
    @Volatile private var generation = 0

    fun play(pcm: ByteArray, sampleRate: Int) {
        stop()
        // Whole 16-bit samples only; an odd trailing byte is dropped.
        val length = pcm.size and 1.inv()
        if (length <= 0 || sampleRate <= 0) return
        val minBuffer = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        )
        val bufferBytes = maxOf(minBuffer, sampleRate * 2 / 5)
        val newTrack = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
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
            .setBufferSizeInBytes(bufferBytes)
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        if (newTrack.state != AudioTrack.STATE_INITIALIZED) {
            runCatching { newTrack.release() }
            return
        }
        val current: Int
        synchronized(lock) {
            track = newTrack
            current = ++generation
        }
        Thread({
            try {
                newTrack.play()
                var offset = 0
                while (offset < length && generation == current) {
                    val written = newTrack.write(pcm, offset, minOf(4800, length - offset))
                    if (written <= 0) break
                    offset += written
                }
                if (generation == current) {
                    // In stream mode stop lets the buffered tail play out; wait for it before release.
                    newTrack.stop()
                    Thread.sleep(bufferBytes / 2 * 1000L / sampleRate + 100L)
                }
            } catch (_: Exception) {
            } finally {
                synchronized(lock) {
                    if (track === newTrack) track = null
                }
                runCatching { newTrack.release() }
            }
        }, "voice-sample-play").start()
    }

    /** Silences the sample playing, if any; its thread then releases the track. */
    fun stop() {
        val old: AudioTrack?
        synchronized(lock) {
            old = track
            track = null
            generation++
        }
        old?.runCatching {
            pause()
            flush()
            stop()
        }
    }
}
