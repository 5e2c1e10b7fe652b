/*
 * Immutable call session record plus one mutable speakerOn flag. The full constructor requires the
 * call and agent ids, a phase and both lists, and the mask constructor fills in defaults for the
 * fields it does not take. copy builds a new session that takes selected fields from an existing
 * one. speakerOn is left out of equals, hashCode and toString, so two sessions that differ only
 * there are equal.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Session2 {
    public final String callId;
    public final String agentId;
    public final CallPhase phase;
    /**
     * Both are nullable boxed values, and the mask constructor leaves both null.
     */
    public final Long liveSinceMs;
    public final Long maxMs;
    public final boolean muted;
    public final java.util.List transcript;
    public final java.util.List tasks;
    public final String endNotice;
    public final String voice;

    /** Whether the call plays on the loudspeaker; copies keep it. */
    public boolean speakerOn;

    /**
     * Throws before storing anything when callId, agentId, phase, transcript or tasks is null; the
     * other arguments may be null. speakerOn starts false.
     */
    public Session2(String callId, String agentId, CallPhase phase, Long liveSinceMs, Long maxMs, boolean muted, java.util.List transcript, java.util.List tasks, String endNotice, String voice) {
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.callId = callId;
        this.agentId = agentId;
        this.phase = phase;
        this.liveSinceMs = liveSinceMs;
        this.maxMs = maxMs;
        this.muted = muted;
        this.transcript = transcript;
        this.tasks = tasks;
        this.endNotice = endNotice;
        this.voice = voice;
    }

    /** Bits of defaultsMask pick the default for callId (1), agentId (2), phase (4) and voice (0x200). */
    public Session2(String callId, String agentId, CallPhase phase, String voice, int defaultsMask) {
        // Example: defaultsMask 5 (bits 1 and 4) gives callId "" and phase IDLE while keeping
        // agentId, and bit 0x200 gives a null voice. Every other field is fixed: no times,
        // unmuted, empty transcript and task lists, and no end notice.
        this((defaultsMask & 1) != 0 ? "" : callId, (defaultsMask & 2) != 0 ? "" : agentId, (defaultsMask & 4) != 0 ? CallPhase.IDLE : phase, null, null, false, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList(), null, (defaultsMask & 0x200) != 0 ? null : voice);
    }

    /** Copies the session; a set bit in defaultsMask keeps the session's own value for that field. */
    public static Session2 copy(Session2 session, CallPhase phase, Long liveSinceMs, Long maxMs, boolean muted, java.util.List transcript, java.util.ArrayList tasks, String endNotice, String voice, int defaultsMask) {
        // callId and agentId always come from the source session, so mask bits 1 and 2 have no
        // effect here.
        String callId2 = session.callId;
        String agentId2 = session.agentId;
        // The bits run 4, 8, 16, 32, 64, 128, 256 and 512 for phase through voice. For example,
        // defaultsMask 36 (4 + 32) keeps the old phase and muted state and takes every other value
        // from the arguments.
        CallPhase phase2 = (defaultsMask & 4) != 0 ? session.phase : phase;
        Long liveSinceMs2 = (defaultsMask & 8) != 0 ? session.liveSinceMs : liveSinceMs;
        Long maxMs2 = (defaultsMask & 16) != 0 ? session.maxMs : maxMs;
        boolean muted2 = (defaultsMask & 32) != 0 ? session.muted : muted;
        java.util.List transcript2 = (defaultsMask & 64) != 0 ? session.transcript : transcript;
        java.util.List tasks2 = (defaultsMask & 128) != 0 ? session.tasks : tasks;
        String endNotice2 = (defaultsMask & 256) != 0 ? session.endNotice : endNotice;
        String voice2 = (defaultsMask & 512) != 0 ? session.voice : voice;
        // When a bit is clear, a null phase, transcript or tasks argument fails these checks and
        // no copy is made.
        Intrinsics.checkNotNullParameter(callId2, "callId");
        Intrinsics.checkNotNullParameter(agentId2, "agentId");
        Intrinsics.checkNotNullParameter(phase2, "phase");
        Intrinsics.checkNotNullParameter(transcript2, "transcript");
        Intrinsics.checkNotNullParameter(tasks2, "tasks");
        Session2 copy = new Session2(callId2, agentId2, phase2, liveSinceMs2, maxMs2, muted2, transcript2, tasks2, endNotice2, voice2);
        // The constructor never sets speakerOn, so it is carried over here by hand. Without this
        // line, every copy would have the speaker off.
        copy.speakerOn = session.speakerOn;
        return copy;
    }

    /**
     * True only for CONNECTING and LIVE; IDLE and ENDED count as inactive.
     */
    public final boolean isActive() {
        return this.phase == CallPhase.CONNECTING || this.phase == CallPhase.LIVE;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Session2)) return false;
        Session2 that = (Session2) o;
        if (!Intrinsics.areEqual(callId, that.callId)) return false;
        if (!Intrinsics.areEqual(agentId, that.agentId)) return false;
        if (phase != that.phase) return false;
        if (!Intrinsics.areEqual(liveSinceMs, that.liveSinceMs)) return false;
        if (!Intrinsics.areEqual(maxMs, that.maxMs)) return false;
        if (muted != that.muted) return false;
        if (!Intrinsics.areEqual(transcript, that.transcript)) return false;
        if (!Intrinsics.areEqual(tasks, that.tasks)) return false;
        if (!Intrinsics.areEqual(endNotice, that.endNotice)) return false;
        if (!Intrinsics.areEqual(voice, that.voice)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // callId, agentId, phase, transcript and tasks are used without checks. This holds because
        // every constructor path rejects null for them.
        int result = callId.hashCode();
        result = 31 * result + agentId.hashCode();
        result = 31 * result + phase.hashCode();
        result = 31 * result + (liveSinceMs != null ? liveSinceMs.hashCode() : 0);
        result = 31 * result + (maxMs != null ? maxMs.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(muted);
        result = 31 * result + transcript.hashCode();
        result = 31 * result + tasks.hashCode();
        result = 31 * result + (endNotice != null ? endNotice.hashCode() : 0);
        result = 31 * result + (voice != null ? voice.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return "Session(callId=" + callId + ", agentId=" + agentId + ", phase=" + phase + ", liveSinceMs=" + liveSinceMs + ", maxMs=" + maxMs + ", muted=" + muted + ", transcript=" + transcript + ", tasks=" + tasks + ", endNotice=" + endNotice + ", voice=" + voice + ")";
    }
}
