/*
 * Immutable summary of an unread message: its role, a timestamp, an optional kind, deleted and
 * collaboration flags, an optional run id, and whether it came from another human.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnreadMessage {
    public final MessageRole role;
    public final long at;
    public final String kind;
    public final boolean deleted;
    public final boolean collaboration;
    public final String runId;
    public final boolean fromOtherHuman;

    /**
     * role is required, and deleted is always false from this constructor. Mask bit 64 forces
     * fromOtherHuman to false whatever z2 holds; other mask bits have no effect.
     */
    public UnreadMessage(MessageRole role, long at, String kind, boolean collaboration, String runId, boolean z2, int mask) {
        Intrinsics.checkNotNullParameter(role, "role");
        boolean zFromOtherHuman = (mask & 64) != 0 ? false : z2;
        this.role = role;
        this.at = at;
        this.kind = kind;
        this.deleted = false;
        this.collaboration = collaboration;
        this.runId = runId;
        this.fromOtherHuman = zFromOtherHuman;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnreadMessage)) {
            return false;
        }
        UnreadMessage unreadMessage = (UnreadMessage) other;
        // All seven fields take part, so two entries with the same role and time but a different
        // kind or run id are distinct.
        return this.role == unreadMessage.role && this.at == unreadMessage.at && Intrinsics.areEqual(this.kind, unreadMessage.kind) && this.deleted == unreadMessage.deleted && this.collaboration == unreadMessage.collaboration && Intrinsics.areEqual(this.runId, unreadMessage.runId) && this.fromOtherHuman == unreadMessage.fromOtherHuman;
    }

    public final int hashCode() {
        int iHashBoolean = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashLong(this.role.hashCode() * 31, 31, this.at), 31, this.kind), 31, this.deleted), 31, this.collaboration);
        String str = this.runId;
        // Adds 0 for a null runId, then adds Boolean.hashCode(fromOtherHuman) last.
        return Boolean.hashCode(this.fromOtherHuman) + ((iHashBoolean + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "UnreadMessage(role=" + this.role + ", at=" + this.at + ", kind=" + this.kind + ", deleted=" + this.deleted + ", collaboration=" + this.collaboration + ", runId=" + this.runId + ", fromOtherHuman=" + this.fromOtherHuman + ")";
    }
}
