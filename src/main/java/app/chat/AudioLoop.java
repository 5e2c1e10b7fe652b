/*
 * Runs one of two blocking audio loops on the thread that calls run(). Mode 0 reads microphone PCM
 * into 4800-byte chunks, lets the session's level meter pause or resume the shared playback track,
 * and hands each non-empty chunk to the session listener. Mode 1 drains the session's frame queue
 * into an AudioTrack in writes of at most 960 bytes. Both loops exit once the session stops
 * treating their generation as current, and call onError only for failures that happen while it
 * still is.
 */
package app.chat;

import android.media.AudioRecord;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

public final class AudioLoop implements Runnable {

    /**
     * 0 selects the capture branch of run() and 1 the playback branch; each constructor fixes it,
     * so the device and mode always match.
     */
    public final int mode;
    /**
     * Held as AudioRouting, which both AudioRecord and AudioTrack implement, and cast back to the
     * concrete class in run() according to mode.
     */
    public final AudioRouting device;
    public final VoiceCallAudio session;
    public final Function0 onError;
    /**
     * Checked against the session through isCurrentMic or isCurrentPlayer before and after each
     * blocking call; once the session moves to another generation this loop exits without
     * reporting.
     */
    public final int generation;

    // Constructor for case 0: microphone capture loop
    public AudioLoop(AudioRecord device, VoiceCallAudio session, Function0 onError, int generation) {
        this.mode = 0;
        this.device = device;
        this.session = session;
        this.onError = onError;
        this.generation = generation;
    }

    // Constructor for case 1: playback loop
    public AudioLoop(VoiceCallAudio session, AudioTrack device, Function0 onError, int generation) {
        this.mode = 1;
        this.session = session;
        this.device = device;
        this.onError = onError;
        this.generation = generation;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    AudioRecord record = (AudioRecord) this.device;
                    VoiceCallAudio session = this.session;
                    Function0 onError = this.onError;
                    int generation = this.generation;
                    // One array is reused for every read, which is why each chunk is copied before
                    // it is handed to the listener.
                    byte[] buffer = new byte[4800];

                    try {
                        while (VoiceCallAudio.isCurrentMic(session, generation)) {
                            int n = 0;
                            int read;

                            // Fill the buffer until it is full or the recorder returns no data
                            while (VoiceCallAudio.isCurrentMic(session, generation) && n < 4800) {
                                // Reads only into the unused tail, so a short read of 1000 bytes
                                // leaves n at 1000 and the next call asks for 3800.
                                read = record.read(buffer, n, 4800 - n);
                                // Checked before the result is inspected, so a negative code
                                // returned after a stop is not reported as a failure.
                                if (!VoiceCallAudio.isCurrentMic(session, generation)) {
                                    break;
                                }

                                if (read < 0) {
                                    String s = "AudioRecord read failed: " + read;
                                    throw new IllegalStateException(s.toString());
                                }

                                // A zero-length read ends the fill early; whatever was gathered so
                                // far is still processed below.
                                if (read == 0) {
                                    break;
                                }

                                n += read;
                            }

                            // A stop that arrives during the fill drops the partial chunk instead
                            // of sending it.
                            if (!VoiceCallAudio.isCurrentMic(session, generation)) {
                                return;
                            }

                            // Nothing was read this round; sleeping 10 ms keeps the loop from
                            // spinning on a recorder that keeps returning 0.
                            if (n <= 0) {
                                Thread.sleep(10L);
                            } else {
                                // The meter judges the chunk from its bytes, its length and the
                                // elapsedRealtime clock. Ordinal 1 pauses the playback track, 2
                                // resumes it and 0 leaves it alone.
                                switch (session.levelMeter.evaluate(buffer, SystemClock.elapsedRealtime(), n).ordinal()) {
                                    case 0:
                                        break;
                                    case 1:
                                        // playTrack is read and used under playLock, so code
                                        // holding the same lock cannot swap or clear it between
                                        // the null check and the call.
                                        synchronized (session.playLock) {
                                            AudioTrack playTrack = session.playTrack;
                                            if (playTrack != null) {
                                                try {
                                                    playTrack.pause();
                                                } catch (Throwable failure) {
                                                    // A failing pause or play is wrapped in a failure
                                                    // value and dropped, so capture keeps running.
                                                    ResultKt.createFailure(failure);
                                                }
                                            }
                                        }
                                        break;
                                    case 2:
                                        synchronized (session.playLock) {
                                            AudioTrack playTrack = session.playTrack;
                                            if (playTrack != null) {
                                                try {
                                                    playTrack.play();
                                                } catch (Throwable failure) {
                                                    ResultKt.createFailure(failure);
                                                }
                                            }
                                        }
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }

                                // Arrays.copyOf gives the listener its own n-byte array, because
                                // buffer is overwritten by the next read.
                                session.listener.onFrame(Arrays.copyOf(buffer, n), n);
                            }
                        }
                    } catch (Exception exception) {
                        // Any Exception, including a failed read or an interrupted sleep, is
                        // logged and reported only while this generation is still current. After a
                        // stop it ends the loop silently.
                        if (VoiceCallAudio.isCurrentMic(session, generation)) {
                            Log.w("VoiceCallAudio", "Microphone stopped unexpectedly", exception);
                            onError.invoke();
                        }
                    }

                    return;
                }
            case 1:
                {
                    VoiceCallAudio session = this.session;
                    AudioTrack track = (AudioTrack) this.device;
                    Function0 onError = this.onError;
                    int generation = this.generation;

                    try {
                        while (VoiceCallAudio.isCurrentPlayer(session, generation)) {
                            // The 200 ms timeout bounds how long the loop waits before it rechecks
                            // isCurrentPlayer; a timed-out poll returns null and loops back.
                            Pair entry = (Pair) session.frameQueue.poll(200L, TimeUnit.MILLISECONDS);
                            if (entry == null) {
                                continue;
                            }

                            // Each entry pairs the sequence number the frame was queued under with
                            // its PCM bytes.
                            int frameSequence = ((Number) entry.getFirst()).intValue();
                            byte[] frame = (byte[]) entry.getSecond();
                            // Frames from an older sequence are dropped
                            if (frameSequence != session.sequence) {
                                continue;
                            }

                            int written;
                            for (int offset = 0; VoiceCallAudio.isCurrentPlayer(session, generation)
                                    && frameSequence == session.sequence && offset < frame.length; offset += written) {
                                // Writes at most 960 bytes per call and advances by what the track
                                // accepted; a 2000-byte frame that is fully accepted goes out as
                                // 960, 960 and 80.
                                written = track.write(frame, offset, Math.min(960, frame.length - offset));
                                // Rechecking after each write lets a stop or a sequence change cut
                                // a frame off part-way through.
                                if (!VoiceCallAudio.isCurrentPlayer(session, generation) || frameSequence != session.sequence) {
                                    break;
                                }

                                // A zero or negative count is treated as a failure, which also
                                // keeps the offset from stalling in an endless loop.
                                if (written <= 0) {
                                    String s = "AudioTrack write failed: " + written;
                                    throw new IllegalStateException(s.toString());
                                }
                            }
                        }
                    } catch (Exception exception) {
                        // Same rule as capture: only a failure while this player generation is
                        // current is logged and reported through onError.
                        if (VoiceCallAudio.isCurrentPlayer(session, generation)) {
                            Log.w("VoiceCallAudio", "Playback stopped unexpectedly", exception);
                            onError.invoke();
                        }
                    }

                    return;
                }
        }
    }
}
