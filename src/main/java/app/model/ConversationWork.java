/*
 * Immutable record of one conversation's work: conversation key, agent and group ids, phase,
 * label, an event sequence number and an update time in milliseconds. Any of these fields may be
 * null. Equality and hashing cover all seven fields, so two records match only when every field
 * matches.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationWork implements Addressable {

    public final String agentId;
    public final String conversationKey;
    public final String groupId;
    public final String label;
    public final Long eventSeq;
    public final Long updatedMs;
    public final String phase;

    /**
     * The parameters are not in field order. The two Long values come first, then key, agentId,
     * groupId, phase and label. Positional callers must follow this order.
     */
    public ConversationWork(Long eventSeq, Long updatedMs, String conversationKey, String agentId, String groupId, String phase, String label) {
        this.conversationKey = conversationKey;
        this.agentId = agentId;
        this.groupId = groupId;
        this.phase = phase;
        this.label = label;
        this.eventSeq = eventSeq;
        this.updatedMs = updatedMs;
    }

    /**
     * Compares fields one at a time with Intrinsics.areEqual, so two nulls count as equal and the
     * first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationWork)) {
            return false;
        }
        ConversationWork other = (ConversationWork) obj;
        if (!Intrinsics.areEqual(this.conversationKey, other.conversationKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, other.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phase, other.phase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventSeq, other.eventSeq)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedMs, other.updatedMs);
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them. A null String or
     * Long adds 0 at its step, so equal records always hash alike.
     */
    public final int hashCode() {
        String s = this.conversationKey;
        int i = (s == null ? 0 : s.hashCode()) * 31;
        String s2 = this.agentId;
        int i2 = (i + (s2 == null ? 0 : s2.hashCode())) * 31;
        String s3 = this.groupId;
        // Phase and label are mixed in through CommonUtils.hashObject, with the running hash and
        // 31 passed in, rather than inline.
        int hash = CommonUtils.hashObject(CommonUtils.hashObject((i2 + (s3 == null ? 0 : s3.hashCode())) * 31, 31, this.phase), 31, this.label);
        Long l = this.eventSeq;
        int i3 = (hash + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.updatedMs;
        return i3 + (l2 != null ? l2.hashCode() : 0);
    }

    public final String toString() {
        return "ConversationWork(conversationKey=" + this.conversationKey + ", agentId=" + this.agentId + ", groupId=" + this.groupId + ", phase=" + this.phase + ", label=" + this.label + ", eventSeq=" + this.eventSeq + ", updatedMs=" + this.updatedMs + ")";
    }
}
