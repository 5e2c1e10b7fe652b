/*
 * Immutable value record for an agent-to-agent relay that ended in error, with optional incident,
 * status, outcome and collaboration details. Every field is a nullable reference stored exactly as
 * passed to the constructor. equals, hashCode and toString each walk all eighteen fields in the
 * same order, so two instances are equal only when every field matches, nulls included.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRelayError implements Addressable {
    public final CollaborationRecord collaborationRecord;
    /**
     * The boxed Boolean and Long fields (executionClosed, incident, occurredAt) can be null, so
     * readers must tell an absent value apart from false or zero.
     */
    public final Boolean executionClosed;
    public final String fromAgentId;
    public final String fromName;
    public final Boolean incident;
    public final String incidentId;
    public final String incidentSummary;
    public final String message;
    public final Long occurredAt;
    public final String outcome;
    public final String relayId;
    public final String relayOrigin;
    public final String relayText;
    public final String requestId;
    public final String status;
    public final String toAgentId;
    public final String toName;
    public final String turnId;

    /**
     * No argument is null-checked. The parameter order differs from the field declaration order,
     * so positional callers must follow this signature rather than the field list.
     */
    public AgentRelayError(String requestId, String relayId, String relayOrigin, String fromAgentId, String fromName, String toAgentId, String toName, String relayText, String message, Long occurredAt, Boolean incident, String incidentId, String incidentSummary, String status, String outcome, Boolean executionClosed, CollaborationRecord collaborationRecord, String turnId) {
        this.requestId = requestId;
        this.relayId = relayId;
        this.relayOrigin = relayOrigin;
        this.fromAgentId = fromAgentId;
        this.fromName = fromName;
        this.toAgentId = toAgentId;
        this.toName = toName;
        this.relayText = relayText;
        this.message = message;
        this.occurredAt = occurredAt;
        this.incident = incident;
        this.incidentId = incidentId;
        this.incidentSummary = incidentSummary;
        this.status = status;
        this.outcome = outcome;
        this.executionClosed = executionClosed;
        this.collaborationRecord = collaborationRecord;
        this.turnId = turnId;
    }

    /**
     * Compares each field with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * uses equals. The first mismatch returns false.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentRelayError)) {
            return false;
        }
        AgentRelayError agentRelayError = (AgentRelayError) obj;
        if (!Intrinsics.areEqual(this.requestId, agentRelayError.requestId) || !Intrinsics.areEqual(this.relayId, agentRelayError.relayId) || !Intrinsics.areEqual(this.relayOrigin, agentRelayError.relayOrigin) || !Intrinsics.areEqual(this.fromAgentId, agentRelayError.fromAgentId) || !Intrinsics.areEqual(this.fromName, agentRelayError.fromName) || !Intrinsics.areEqual(this.toAgentId, agentRelayError.toAgentId) || !Intrinsics.areEqual(this.toName, agentRelayError.toName) || !Intrinsics.areEqual(this.relayText, agentRelayError.relayText) || !Intrinsics.areEqual(this.message, agentRelayError.message) || !Intrinsics.areEqual(this.occurredAt, agentRelayError.occurredAt) || !Intrinsics.areEqual(this.incident, agentRelayError.incident) || !Intrinsics.areEqual(this.incidentId, agentRelayError.incidentId) || !Intrinsics.areEqual(this.incidentSummary, agentRelayError.incidentSummary) || !Intrinsics.areEqual(this.status, agentRelayError.status) || !Intrinsics.areEqual(this.outcome, agentRelayError.outcome) || !Intrinsics.areEqual(this.executionClosed, agentRelayError.executionClosed) || !Intrinsics.areEqual(this.collaborationRecord, agentRelayError.collaborationRecord) || !Intrinsics.areEqual(this.turnId, agentRelayError.turnId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same eighteen fields in equals order with multiplier 31, and a null field adds 0
     * in the inline steps. This keeps records that are equal hashing to the same value.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.requestId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.relayId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.relayOrigin;
        // The six strings from fromAgentId through message go through nested
        // CommonUtils.hashObject calls, innermost first. Each call takes the running value, the
        // multiplier 31 and the next field.
        int iA = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(
                CommonUtils.hashObject(CommonUtils.hashObject((iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31,
                this.fromAgentId), 31, this.fromName), 31, this.toAgentId), 31, this.toName), 31, this.relayText), 31, this.message);
        Long l = this.occurredAt;
        int iHashCode3 = (iA + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool = this.incident;
        int iHashCode4 = (iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str4 = this.incidentId;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.incidentSummary;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.status;
        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.outcome;
        int iHashCode8 = (iHashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool2 = this.executionClosed;
        int iHashCode9 = (iHashCode8 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        // collaborationRecord adds its own hashCode, so that class must keep hashCode consistent
        // with its equals for this record's hashing to hold.
        CollaborationRecord record = this.collaborationRecord;
        int iHashCode10 = (iHashCode9 + (record == null ? 0 : record.hashCode())) * 31;
        String str8 = this.turnId;
        // The final field is added without the trailing multiply by 31.
        return iHashCode10 + (str8 != null ? str8.hashCode() : 0);
    }

    /**
     * Prints every field as name=value in the same order as equals. StringBuilder.append renders
     * null fields as the text null.
     */
    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("AgentRelayError(requestId=").append(this.requestId).append(", relayId=").append(this.relayId)
                .append(", relayOrigin=").append(this.relayOrigin).append(", fromAgentId=").append(this.fromAgentId).append(", fromName=").append(this.fromName)
                .append(", toAgentId=").append(this.toAgentId).append(", toName=").append(this.toName).append(", relayText=").append(this.relayText)
                .append(", message=").append(this.message).append(", occurredAt=").append(this.occurredAt).append(", incident=").append(this.incident)
                .append(", incidentId=").append(this.incidentId).append(", incidentSummary=").append(this.incidentSummary).append(", status=").append(this.status)
                .append(", outcome=").append(this.outcome).append(", executionClosed=").append(this.executionClosed).append(", collaborationRecord=")
                .append(this.collaborationRecord).append(", turnId=").append(this.turnId).append(")").toString();
    }
}
