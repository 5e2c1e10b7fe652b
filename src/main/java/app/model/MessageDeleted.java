/*
 * Immutable event reporting that a message was deleted. It holds the message id, optional agent
 * and group ids, an optional deletion time and the id of the request behind it. The constructor
 * stores all five values without checks, and getters expose all of them except deletedAt, which
 * callers read from the public field. equals, hashCode and toString cover the five fields in the
 * same order.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDeleted implements AgentEvent {
    public final String agentId;
    public final String groupId;
    public final String messageId;
    public final Long deletedAt;
    public final String requestId;

    public MessageDeleted(String agentId, String groupId, String messageId, Long deletedAt, String requestId) {
        this.agentId = agentId;
        this.groupId = groupId;
        this.messageId = messageId;
        this.deletedAt = deletedAt;
        this.requestId = requestId;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDeleted)) return false;
        MessageDeleted o = (MessageDeleted) other;
        // Two events match only if every field matches, including requestId. The same deletion
        // reported under two different request ids is therefore not equal.
        return Intrinsics.areEqual(agentId, o.agentId)
                && Intrinsics.areEqual(groupId, o.groupId)
                && Intrinsics.areEqual(messageId, o.messageId)
                && Intrinsics.areEqual(deletedAt, o.deletedAt)
                && Intrinsics.areEqual(requestId, o.requestId);
    }

    @Override
    public final int hashCode() {
        // agentId, groupId, deletedAt and requestId each add 0 when null. With null agent and
        // group ids, h is still 0 when messageId's hash is added, so up to that point the result
        // is that hash alone.
        int h = agentId == null ? 0 : agentId.hashCode();
        h = h * 31 + (groupId == null ? 0 : groupId.hashCode());
        h = h * 31 + messageId.hashCode();
        h = h * 31 + (deletedAt == null ? 0 : deletedAt.hashCode());
        h = h * 31 + (requestId == null ? 0 : requestId.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Each append writes one value followed by the label of the next field, and null values
        // print as null.
        StringBuilder result = new StringBuilder();
        result.append("MessageDeleted(agentId=");
        result.append(agentId).append(", groupId=");
        result.append(groupId).append(", messageId=");
        result.append(messageId).append(", deletedAt=");
        result.append(deletedAt).append(", requestId=");
        return result.append(requestId).append(")").toString();
    }
}
