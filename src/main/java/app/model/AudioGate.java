/*
 * Turns successive PCM buffers into RunControl signals: evaluate counts loud frames and returns
 * PAUSE after 300 ms of loudness, then returns RESUME once 1200 ms have passed since that pause.
 * Counters and timestamps persist in fields between calls, and evaluate and reset synchronize on
 * the instance.
 */
package app.model;

public final class AudioGate {
    public final int sampleRate = 24000;
    public final int frameSize = 960;
    private final int resumeHangoverMs = 250;
    private final int requiredActiveTimeMs = 300;
    private final double dbOffset = 12.0;
    private final double minThresholdDb = -42.0;
    public double thresholdDb = -120.0;
    public int loudFrames = 0;
    public int quietTime = 0;
    public long lastActiveTime = 0;
    public boolean paused = false;
    private final int pauseGraceMs = 1200;
    public Long pausedAt = null;

    public final synchronized RunControl evaluate(byte[] pcm, long now, int sr) {
        // While paused, wait out the grace period before resuming
        Long pa = this.pausedAt;
        if (pa != null) {
            long pausedFor = now - pa.longValue();
            if (pausedFor < this.pauseGraceMs) return RunControl.NONE;
            this.pausedAt = null;
            // Example: paused at 1000 and now 2500 gives pausedFor 1500, so lastActiveTime becomes
            // max(lastActiveTime, 1000) + 1500; paused itself stays true, and only reset clears
            // it.
            this.lastActiveTime = Math.max(this.lastActiveTime, pa.longValue()) + pausedFor;
            return RunControl.RESUME;
        }

        boolean allowMic = !this.paused
                && (this.pausedAt != null || now < this.lastActiveTime + (long) this.resumeHangoverMs);
        if (!allowMic) {
            this.loudFrames = 0;
            this.quietTime = 0;
            return RunControl.NONE;
        }

        // With the default thresholdDb of -120 the gate is max(-42, -132) = -42 dB.
        double gate = Math.max(this.minThresholdDb, this.thresholdDb - this.dbOffset);
        // Each frame counts as 20 ms
        for (int offset = 0; offset + this.frameSize <= sr; offset += this.frameSize) {
            double db = AgentUtils.pcmLevelDb(pcm, offset, this.frameSize);
            if (db > gate) {
                this.loudFrames += 20;
                this.quietTime = 0;
            } else if (this.loudFrames > 0) {
                this.quietTime += 20;
                // Four quiet frames in a row (80 ms) discard the loud time gathered so far; three
                // (60 ms) do not.
                if (this.quietTime > 60) {
                    this.loudFrames = 0;
                    this.quietTime = 0;
                }
            }
            // 300 ms means 15 loud frames at 20 ms each.
            if (this.loudFrames >= this.requiredActiveTimeMs) {
                this.paused = true;
                this.loudFrames = 0;
                this.quietTime = 0;
                this.pausedAt = now;
                return RunControl.PAUSE;
            }
        }
        return RunControl.NONE;
    }

    public final synchronized void reset() {
        this.lastActiveTime = 0L;
        this.loudFrames = 0;
        this.quietTime = 0;
        this.thresholdDb = -120.0;
        this.pausedAt = null;
        this.paused = false;
    }
}
