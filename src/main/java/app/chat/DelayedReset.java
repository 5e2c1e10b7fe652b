/*
 * A Runnable that sleeps delayMs plus 500 ms, then, under the audio's recordLock, releases the
 * stale track only if playGeneration still equals counterRef's value. An interrupt during the
 * sleep ends it without releasing anything.
 */
package app.chat;

import kotlin.jvm.internal.Ref;

public final class DelayedReset implements Runnable {
    public final long delayMs;
    public final VoiceCallAudio audio;
    public final Ref.IntRef counterRef;

    public DelayedReset(long delayMs, VoiceCallAudio voiceCallAudio, Ref.IntRef counterRef) {
        this.delayMs = delayMs;
        this.audio = voiceCallAudio;
        this.counterRef = counterRef;
    }

    @Override
    public final void run() {
        try {
            // The margin is fixed: a delayMs of 1000 sleeps 1500 ms.
            Thread.sleep(this.delayMs + 500);
        } catch (InterruptedException interrupted) {
            return;
        }
        VoiceCallAudio voiceCallAudio = this.audio;
        synchronized (voiceCallAudio.recordLock) {
            // Only release if no newer stop happened while sleeping
            if (voiceCallAudio.playGeneration == this.counterRef.element) {
                voiceCallAudio.releaseStaleTrack();
            }
        }
    }
}
