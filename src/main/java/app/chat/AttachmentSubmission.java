/*
 * Holds one outgoing message with its attachments and the mutable bookkeeping of its delivery:
 * attempt count, last attempt time and the confirmed, accepted, rejected, timed-out, receipt-lost
 * and timer flags. The constructor fills defaulted arguments from a bit mask, and the getters
 * expose the agent, the key and two flag views. equals, hashCode and toString cover all seventeen
 * fields, so two instances are equal only when their delivery state also matches.
 */
package app.chat;

import app.ui2.CommonUtils;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentSubmission {
    public final String agentId;
    public final List attachments;
    public final long createdAt;
    public boolean rejected;
    public boolean timedOut;
    public boolean timerStarted;
    public final Set ids;
    public final Set existingIds;
    public final Set existingRuns;
    public boolean confirmed;
    public final String text;
    public boolean receiptLost;
    public final String key;
    public long settleFrom;
    public int attempts;
    public Long lastAttemptAt;
    public boolean accepted;

    /**
     * isConfirmed and getDone both return confirmed, so they always agree.
     */
    public final boolean isConfirmed() {
        return this.confirmed;
    }

    /** The server confirmed the send: its request is done. */
    public final boolean getDone() {
        return this.confirmed;
    }

    /** A rejected send is no longer shown as pending. */
    public final boolean getHidden() {
        return this.rejected;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getKey() {
        return this.key;
    }

    public AttachmentSubmission(String agentId, String key, String text, Set ids, List attachments, Set existingIds, Set existingRuns, long createdAt, long settleFrom, int attempts, Long lastAttemptAt, boolean confirmed, boolean accepted, boolean timedOut, int defaultsMask) {
        // Bit 128 of defaultsMask replaces createdAt with the current clock. This runs before
        // settleFrom is resolved because bit 256 copies the already-resolved createdAt. For
        // example, mask 384 (128|256) gives createdAt = settleFrom = now.
        createdAt = (defaultsMask & 128) != 0 ? System.currentTimeMillis() : createdAt;
        // agentId, key, text and attachments are null-checked here. ids, existingIds and
        // existingRuns are not, yet hashCode calls hashCode on them directly, so hashing needs
        // them non-null.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        long settleFromValue = (defaultsMask & 256) != 0 ? createdAt : settleFrom;
        // Each further bit resets one argument to its default: 1024 sets attempts to 0, 2048 sets
        // lastAttemptAt to null, and 4096, 8192 and 32768 set confirmed, accepted and timedOut to
        // false. A mask of 0 keeps every argument as passed.
        int attemptsValue = (defaultsMask & 1024) != 0 ? 0 : attempts;
        Long lastAttemptValue = (defaultsMask & 2048) != 0 ? null : lastAttemptAt;
        boolean confirmedValue = (defaultsMask & 4096) != 0 ? false : confirmed;
        boolean acceptedValue = (defaultsMask & 8192) != 0 ? false : accepted;
        boolean timedOutValue = (defaultsMask & 32768) != 0 ? false : timedOut;
        this.agentId = agentId;
        this.key = key;
        this.text = text;
        this.ids = ids;
        this.attachments = attachments;
        this.existingIds = existingIds;
        this.existingRuns = existingRuns;
        this.createdAt = createdAt;
        this.settleFrom = settleFromValue;
        // receiptLost, rejected and timerStarted have no constructor argument and always start
        // false.
        this.receiptLost = false;
        this.attempts = attemptsValue;
        this.lastAttemptAt = lastAttemptValue;
        this.confirmed = confirmedValue;
        this.accepted = acceptedValue;
        this.rejected = false;
        this.timedOut = timedOutValue;
        this.timerStarted = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentSubmission)) {
            return false;
        }
        AttachmentSubmission other = (AttachmentSubmission) obj;
        // Every field is compared, including the mutable flags and counters, so equality between
        // two instances can change as delivery progresses.
        if (!Intrinsics.areEqual(this.agentId, other.agentId) || !Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.text, other.text) || !Intrinsics.areEqual(this.ids, other.ids) || !Intrinsics.areEqual(this.attachments, other.attachments) || !Intrinsics.areEqual(this.existingIds, other.existingIds) || !Intrinsics.areEqual(this.existingRuns, other.existingRuns) || this.createdAt != other.createdAt || this.settleFrom != other.settleFrom || this.receiptLost != other.receiptLost || this.attempts != other.attempts || !Intrinsics.areEqual(this.lastAttemptAt, other.lastAttemptAt) || this.confirmed != other.confirmed || this.accepted != other.accepted || this.rejected != other.rejected || this.timedOut != other.timedOut || this.timerStarted != other.timerStarted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, and a null
        // lastAttemptAt counts as 0. Because mutable fields take part, changing a flag or attempts
        // after the instance is placed in a hash-based collection leaves it stored under its old
        // hash.
        int result = Boolean.hashCode(this.timerStarted) + CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean((((this.attempts) + CommonUtils.hashBoolean(CommonUtils.hashLong(CommonUtils.hashLong((this.existingRuns.hashCode() + ((this.existingIds.hashCode() + CommonUtils.hashList(this.attachments, (this.ids.hashCode() + CommonUtils.hashObject(CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.key), 31, this.text)) * 31, 31)) * 31)) * 31, 31, this.createdAt), 31, this.settleFrom), 31, this.receiptLost)) * 31 + (this.lastAttemptAt == null ? 0 : this.lastAttemptAt.hashCode())) * 31, 31, this.confirmed), 31, this.accepted), 31, this.rejected), 31, this.timedOut);
        return result;
    }

    @Override
    public final String toString() {
        return "AttachmentSubmission(agentId=" + this.agentId + ", key=" + this.key + ", text=" + this.text + ", ids=" + this.ids
                + ", attachments=" + this.attachments + ", existingIds=" + this.existingIds + ", existingRuns=" + this.existingRuns
                + ", createdAt=" + this.createdAt + ", settleFrom=" + this.settleFrom + ", receiptLost=" + this.receiptLost
                + ", attempts=" + this.attempts + ", lastAttemptAt=" + this.lastAttemptAt + ", confirmed=" + this.confirmed
                + ", accepted=" + this.accepted + ", rejected=" + this.rejected + ", timedOut=" + this.timedOut
                + ", timerStarted=" + this.timerStarted + ")";
    }
}
