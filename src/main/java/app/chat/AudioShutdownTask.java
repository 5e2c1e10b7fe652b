/*
 * Tears down a call's audio on whatever thread runs it. It interrupts the capture thread, waits up
 * to one second each for the playback and capture threads, then stops and releases the recorder,
 * releases each audio effect, and stops and releases the playback track. Each resource is read
 * from a Ref.ObjectRef cell at run time, so a null element is skipped. A failure inside a single
 * stop or release is caught and recorded, so the next resource is still handled.
 */
package app.chat;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.audiofx.AudioEffect;

import kotlin.jvm.internal.Ref;

import kotlin.ResultKt;

public final class AudioShutdownTask implements Runnable {
    /**
     * Each field is a mutable cell, and run reads its element only when it executes. With the
     * first constructor, a caller sharing these cells can change what gets shut down before run
     * starts.
     */
    public final Ref.ObjectRef captureThread;
    public final Ref.ObjectRef playbackThread;
    public final Ref.ObjectRef recorder;
    public final Ref.ObjectRef effects;
    public final Ref.ObjectRef track;

    public AudioShutdownTask(Ref.ObjectRef captureThread, Ref.ObjectRef playbackThread, Ref.ObjectRef recorder, Ref.ObjectRef effects, Ref.ObjectRef track, VoiceCallAudio session) {
        this.captureThread = captureThread;
        this.playbackThread = playbackThread;
        this.recorder = recorder;
        this.effects = effects;
        this.track = track;
    }

    /** Takes the objects themselves; the playback thread comes first, as stopCall collects them. */
    public AudioShutdownTask(Thread playbackThread, Thread captureThread, AudioRecord recorder, java.util.List<? extends AudioEffect> effects, AudioTrack track, VoiceCallAudio session) {
        // Wraps each object in a fresh cell that no one else holds, so with this constructor the
        // values are fixed at construction.
        this(ref(captureThread), ref(playbackThread), ref(recorder), ref(effects), ref(track), session);
    }

    private static Ref.ObjectRef ref(Object element) {
        Ref.ObjectRef cell = new Ref.ObjectRef();
        cell.element = element;
        return cell;
    }

    @Override
    public final void run() {
        try {
            Ref.ObjectRef captureThreadRef = this.captureThread;
            Thread thread = (Thread) captureThreadRef.element;
            if (thread != null) {
                // Only the capture thread is interrupted. The playback thread is only joined, so
                // it has to finish on its own, or its join gives up.
                thread.interrupt();
            }
            Thread thread2 = (Thread) this.playbackThread.element;
            if (thread2 != null) {
                // join(1000) returns after at most one second even if the thread is still alive,
                // and shutdown continues anyway. In the worst case the two joins add two seconds.
                thread2.join(1000L);
            }
            Thread thread3 = (Thread) captureThreadRef.element;
            if (thread3 != null) {
                thread3.join(1000L);
            }
            AudioRecord audioRecord = (AudioRecord) this.recorder.element;
            if (audioRecord != null) {
                // Stop and release are in separate try blocks, so a failed stop still reaches
                // release. Failures go to ResultKt.createFailure and shutdown goes on.
                try {
                    audioRecord.stop();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    audioRecord.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            // effects.element must not be null. An exception here or from join ends run in the outer
            // catch, and the later releases are skipped.
            for (AudioEffect effect : (Iterable<AudioEffect>) this.effects.element) {
                if (effect != null) {
                    try {
                        effect.release();
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
            AudioTrack audioTrack = (AudioTrack) this.track.element;
            if (audioTrack != null) {
                try {
                    // Queued audio is paused and flushed before stop. If any of the three calls
                    // throws, the rest are skipped, but release below still runs.
                    audioTrack.pause();
                    audioTrack.flush();
                    audioTrack.stop();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                try {
                    audioTrack.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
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
