/*
 * Immutable event announcing that a relay from one agent to another has begun. It carries the
 * request and relay ids, where the relay came from, the sender and receiver ids and names, the
 * relay text, and an optional timestamp, collaboration record and turn id. The constructor stores
 * every argument as given, with no null checks. equals, hashCode and toString each walk the same
 * eleven fields in declaration order, so a field added later belongs in all three at the same
 * position.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRelayStarted implements AgentEvent {
    /**
     * requestId, relayId, relayOrigin, occurredAt, collaborationRecord and turnId are the fields
     * the hash treats as possibly null; each adds 0 when absent.
     */
    public final String requestId;
    public final String relayId;
    public final String relayOrigin;
    public final String fromAgentId;
    public final String fromName;
    public final String toAgentId;
    public final String toName;
    public final String relayText;
    public final Long occurredAt;
    public final CollaborationRecord collaborationRecord;
    public final String turnId;

    public AgentRelayStarted(String requestId, String relayId, String relayOrigin,
                             String fromAgentId, String fromName, String toAgentId, String toName,
                             String relayText, Long occurredAt,
                             CollaborationRecord collaborationRecord, String turnId) {
        this.requestId = requestId;
        this.relayId = relayId;
        this.relayOrigin = relayOrigin;
        this.fromAgentId = fromAgentId;
        this.fromName = fromName;
        this.toAgentId = toAgentId;
        this.toName = toName;
        this.relayText = relayText;
        this.occurredAt = occurredAt;
        this.collaborationRecord = collaborationRecord;
        this.turnId = turnId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentRelayStarted)) return false;
        AgentRelayStarted o = (AgentRelayStarted) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the left value's
        // equals, so null fields compare without throwing.
        return Intrinsics.areEqual(requestId, o.requestId)
                && Intrinsics.areEqual(relayId, o.relayId)
                && Intrinsics.areEqual(relayOrigin, o.relayOrigin)
                && Intrinsics.areEqual(fromAgentId, o.fromAgentId)
                && Intrinsics.areEqual(fromName, o.fromName)
                && Intrinsics.areEqual(toAgentId, o.toAgentId)
                && Intrinsics.areEqual(toName, o.toName)
                && Intrinsics.areEqual(relayText, o.relayText)
                && Intrinsics.areEqual(occurredAt, o.occurredAt)
                && Intrinsics.areEqual(collaborationRecord, o.collaborationRecord)
                && Intrinsics.areEqual(turnId, o.turnId);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order matters. For example, requestId "a" (hash 97) and relayId "b" (hash 98) give 97 *
        // 31 + 98 = 3105 before relayOrigin is folded in.
        int h = requestId == null ? 0 : requestId.hashCode();
        h = h * 31 + (relayId == null ? 0 : relayId.hashCode());
        h = h * 31 + (relayOrigin == null ? 0 : relayOrigin.hashCode());
        h = h * 31 + fromAgentId.hashCode();
        h = h * 31 + fromName.hashCode();
        h = h * 31 + toAgentId.hashCode();
        h = h * 31 + toName.hashCode();
        h = h * 31 + relayText.hashCode();
        h = h * 31 + (occurredAt == null ? 0 : occurredAt.hashCode());
        h = h * 31 + (collaborationRecord == null ? 0 : collaborationRecord.hashCode());
        h = h * 31 + (turnId == null ? 0 : turnId.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Each append writes one value followed by the label of the next field, so the text reads
        // AgentRelayStarted(requestId=..., relayId=..., ...), with null values printed as null.
        StringBuilder result = new StringBuilder();
        result.append("AgentRelayStarted(requestId=");
        result.append(requestId).append(", relayId=");
        result.append(relayId).append(", relayOrigin=");
        result.append(relayOrigin).append(", fromAgentId=");
        result.append(fromAgentId).append(", fromName=");
        result.append(fromName).append(", toAgentId=");
        result.append(toAgentId).append(", toName=");
        result.append(toName).append(", relayText=");
        result.append(relayText).append(", occurredAt=");
        result.append(occurredAt).append(", collaborationRecord=");
        result.append(collaborationRecord).append(", turnId=");
        return result.append(turnId).append(")").toString();
    }
}
