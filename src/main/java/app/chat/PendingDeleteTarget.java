/*
 * Identifies a message waiting to be deleted by a key and a message id, with an optional agent id
 * and group id. Equality and hashing cover all four fields, with null optional ids treated as
 * plain values.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PendingDeleteTarget {
    public final String agentId;
    public final String groupId;
    public final String key;
    public final String messageId;

    /**
     * Parameters run key, agentId, groupId, messageId, which differs from the field declaration
     * order; key and messageId throw on null, while agentId and groupId may be null.
     */
    public PendingDeleteTarget(String key, String agentId, String groupId, String messageId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.key = key;
        this.agentId = agentId;
        this.groupId = groupId;
        this.messageId = messageId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingDeleteTarget)) {
            return false;
        }
        PendingDeleteTarget other = (PendingDeleteTarget) obj;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, other.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, and messageId
        // is added last; a null agentId or groupId adds 0.
        int hash = this.key.hashCode() * 31;
        String agentId = this.agentId;
        hash = (hash + (agentId == null ? 0 : agentId.hashCode())) * 31;
        String groupId = this.groupId;
        return this.messageId.hashCode() + ((hash + (groupId != null ? groupId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingDeleteTarget(key=");
        sb.append(this.key);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", messageId=");
        return CommonUtils.appendTwo(sb, this.messageId, ")");
    }
}
