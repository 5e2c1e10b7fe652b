/*
 * Immutable AgentEvent value for a group message: a group id, an optional idempotency key and
 * request id, an optional ChatMessage, and the targets. equals, hashCode and toString cover these
 * five fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupAccepted implements AgentEvent {
    public final String groupId;
    public final String idempotencyKey;
    public final String requestId;
    public final ChatMessage message;
    public final Object targets;

    /**
     * The constructor requires a List for targets, but the field is typed Object. Readers must
     * cast it back before iterating.
     */
    public GroupAccepted(String groupId, String idempotencyKey, String requestId, ChatMessage chatMessage, List targets) {
        this.groupId = groupId;
        this.idempotencyKey = idempotencyKey;
        this.requestId = requestId;
        this.message = chatMessage;
        this.targets = targets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupAccepted)) {
            return false;
        }
        GroupAccepted groupAccepted = (GroupAccepted) obj;
        // groupId and targets are compared with equals. The other three fields use areEqual, so
        // nulls match.
        return this.groupId.equals(groupAccepted.groupId) && Intrinsics.areEqual(this.idempotencyKey, groupAccepted.idempotencyKey) && Intrinsics.areEqual(this.requestId, groupAccepted.requestId) && Intrinsics.areEqual(this.message, groupAccepted.message) && this.targets.equals(groupAccepted.targets);
    }

    public final int hashCode() {
        int iHashCode = this.groupId.hashCode() * 31;
        String str = this.idempotencyKey;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ChatMessage chatMessage = this.message;
        // The message contributes 0 when null. The targets hash is added last, without a
        // multiplier.
        return this.targets.hashCode() + ((iHashCode3 + (chatMessage != null ? chatMessage.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "GroupAccepted(groupId=" + this.groupId + ", idempotencyKey=" + this.idempotencyKey + ", requestId=" + this.requestId + ", message=" + this.message + ", targets=" + this.targets + ")";
    }
}
