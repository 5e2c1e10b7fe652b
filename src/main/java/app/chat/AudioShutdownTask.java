package app.chat;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.AudioEffect;

import A2.v_2;

import m2.a_2;

/**
 * Stops the capture and playback threads, then frees the recorder, the effects and the track, in
 * that order.
 */
public final class AudioShutdownTask implements Runnable {
    public final v_2 captureThread;
    public final v_2 playbackThread;
    public final v_2 recorder;
    public final v_2 effects;
    public final v_2 track;

    public AudioShutdownTask(v_2 captureThread, v_2 playbackThread, v_2 recorder, v_2 effects, v_2 track, AudioSession session) {
        this.captureThread = captureThread;
        this.playbackThread = playbackThread;
        this.recorder = recorder;
        this.effects = effects;
        this.track = track;
    }

    @Override
    public final void run() {
        try {
            v_2 captureThreadRef = this.captureThread;
            Thread thread = (Thread) captureThreadRef.d;
            if (thread != null) {
                thread.interrupt();
            }
            Thread thread2 = (Thread) this.playbackThread.d;
            if (thread2 != null) {
                thread2.join(1000L);
            }
            Thread thread3 = (Thread) captureThreadRef.d;
            if (thread3 != null) {
                thread3.join(1000L);
            }
            AudioRecord audioRecord = (AudioRecord) this.recorder.d;
            if (audioRecord != null) {
                // Stop and release are in separate try blocks, so a failed stop still reaches
                // release. Failures go to a_2.b and shutdown goes on.
                try {
                    audioRecord.stop();
                } catch (Throwable th) {
                    a_2.b(th);
                }
                try {
                    audioRecord.release();
                } catch (Throwable th) {
                    a_2.b(th);
                }
            }
            // effects.d must not be null. An exception here or from join ends run in the outer
            // catch, and the later releases are skipped.
            for (AudioEffect effect : (Iterable<AudioEffect>) this.effects.d) {
                if (effect != null) {
                    try {
                        effect.release();
                    } catch (Throwable th) {
                        a_2.b(th);
                    }
                }
            }
            AudioTrack audioTrack = (AudioTrack) this.track.d;
            if (audioTrack != null) {
                try {
                    // If pause or flush throws, the rest of this block is skipped, but release
                    // below still runs.
                    audioTrack.pause();
                    audioTrack.flush();
                    audioTrack.stop();
                } catch (Throwable th) {
                    a_2.b(th);
                }
                try {
                    audioTrack.release();
                } catch (Throwable th) {
                    a_2.b(th);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException from join() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
