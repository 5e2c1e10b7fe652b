/*
 * Holds one immutable request passed from a source agent to a target agent, together with its
 * reply or error text, lifecycle state, timestamps, incident flag, relay delivery status,
 * attachments and links to related relays. The constructor throws on null for twelve required
 * parameters, while relayId, replyText, errorText, incidentSummary, executionClosed, relayState,
 * turnId, retryOf and mergedIntoRelayId may be null. Changes go through copy, which picks each
 * editable field from either the original or a new argument by mask bit and then rebuilds through
 * the constructor. equals, hashCode and toString each walk all 26 fields in declaration order.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgentExchange {

    /**
     * Required, and copy always carries it over, so an exchange keeps its id across every copy.
     */
    public final String id;

    /**
     * May be null, and unlike id it can be replaced in copy when mask bit 0x2 is clear.
     */
    public final String relayId;

    public final String sourceAgentId;

    public final String targetAgentId;

    public final String sourceName;

    public final String targetName;

    public final String requestText;

    public final String replyText;

    public final String errorText;
    /**
     * Required, and fixed for the life of the exchange because copy always takes it from the
     * original.
     */
    public final ExchangeOrigin origin;

    public final ExchangeState state;

    public final long createdAt;

    public final long updatedAt;

    public final boolean incident;

    public final String incidentSummary;

    /**
     * Boxed so it has three values, null, true and false; equals compares it null-safely and
     * hashCode counts null as 0.
     */
    public final Boolean executionClosed;

    /**
     * May be null, since the constructor does not check it; copy always keeps the original's
     * value, as it does for relayReason, relayDetail and relayActivityAt.
     */
    public final DeliveryStatus relayState;

    public final String relayReason;

    public final String relayDetail;

    public final boolean relayResendable;

    public final long relayActivityAt;

    /**
     * Stored as the caller's list reference, so later changes to that list show up in this
     * exchange and in its equals and hashCode.
     */
    public final List requestAttachments;

    public final List replyAttachments;
    public final String turnId;

    public final String retryOf;

    public final String mergedIntoRelayId;

    /**
     * Each check throws before any field is assigned, so a half-built instance never escapes, and
     * later code such as hashCode can call id.hashCode(), origin.hashCode() and state.hashCode()
     * without null tests.
     */
    public AgentExchange(String id, String relayId, String sourceAgentId, String targetAgentId, String sourceName,
            String targetName, String requestText, String replyText, String errorText, ExchangeOrigin origin,
            ExchangeState state, long createdAt, long updatedAt, boolean incident, String incidentSummary,
            Boolean executionClosed, DeliveryStatus relayState, String relayReason, String relayDetail,
            boolean relayResendable, long relayActivityAt, List requestAttachments, List replyAttachments,
            String turnId, String retryOf, String mergedIntoRelayId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sourceAgentId, "sourceAgentId");
        Intrinsics.checkNotNullParameter(targetAgentId, "targetAgentId");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(requestText, "requestText");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(relayReason, "relayReason");
        Intrinsics.checkNotNullParameter(relayDetail, "relayDetail");
        Intrinsics.checkNotNullParameter(requestAttachments, "requestAttachments");
        Intrinsics.checkNotNullParameter(replyAttachments, "replyAttachments");

        this.id = id;
        this.relayId = relayId;
        this.sourceAgentId = sourceAgentId;
        this.targetAgentId = targetAgentId;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.requestText = requestText;
        this.replyText = replyText;
        this.errorText = errorText;
        this.origin = origin;
        this.state = state;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.incident = incident;
        this.incidentSummary = incidentSummary;
        this.executionClosed = executionClosed;
        this.relayState = relayState;
        this.relayReason = relayReason;
        this.relayDetail = relayDetail;
        this.relayResendable = relayResendable;
        this.relayActivityAt = relayActivityAt;
        this.requestAttachments = requestAttachments;
        this.replyAttachments = replyAttachments;
        this.turnId = turnId;
        this.retryOf = retryOf;
        this.mergedIntoRelayId = mergedIntoRelayId;
    }

    /**
     * Can return null, since the constructor does not check relayState.
     */
    public final DeliveryStatus getRelayState() {
        return relayState;
    }

    /**
     * True when the id equals either endpoint by exact, case-sensitive string comparison; an
     * exchange from an agent to itself matches once, and a null argument throws before any
     * comparison.
     */
    public final boolean involvesAgent(String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        return Intrinsics.areEqual(sourceAgentId, agentId) || Intrinsics.areEqual(targetAgentId, agentId);
    }

    // Falls back to the agent id when the name is blank.
    public final String sourceLabel() {
        // The trimmed text serves both as the blank test and as the result, so "  Scout " yields
        // "Scout", while "   " or "" yields sourceAgentId.
        String label = StringsKt.trim(sourceName).toString();
        return (label.length() == 0) ? sourceAgentId : label;
    }

    /**
     * Same rule as sourceLabel for the target: a name that trims to empty gives targetAgentId,
     * otherwise the trimmed name.
     */
    public final String targetLabel() {
        String label = StringsKt.trim(targetName).toString();
        return (label.length() == 0) ? targetAgentId : label;
    }

    // A set bit in mask keeps the original's value for that field instead of the argument.
    public static AgentExchange copy(AgentExchange orig, String newRelayId, String newSourceName,
            String newTargetName, String newRequestText, String newReplyText, String newErrorText,
            ExchangeState newState, long newCreatedAt, long newUpdatedAt, boolean newIncident,
            String newIncidentSummary, Boolean newExecutionClosed, boolean newRelayResendable,
            ArrayList newRequestAttachments, ArrayList newReplyAttachments, String newTurnId, String newRetryOf,
            String newMergedIntoRelayId, int mask) {
        // id, both agent ids, origin and the relay fields relayState, relayReason, relayDetail and
        // relayActivityAt always come from orig whatever the mask holds, so copy cannot retarget
        // an exchange or change those relay values.
        String id = orig.id;
        // Each mask bit is 1 shifted by the field's position in the constructor, counting id as 0:
        // relayId is position 1 so bit 0x2, sourceName position 4 so 0x10, state position 10 so
        // 0x400, mergedIntoRelayId position 25 so 0x2000000. To change only state, pass 0x3FFFBFF,
        // which sets bits 0 to 25 except 0x400.
        String relayId = (mask & 2) != 0 ? orig.relayId : newRelayId;
        String sourceAgentId = orig.sourceAgentId;
        String targetAgentId = orig.targetAgentId;
        String sourceName = (mask & 0x10) != 0 ? orig.sourceName : newSourceName;
        String targetName = (mask & 0x20) != 0 ? orig.targetName : newTargetName;
        String requestText = (mask & 0x40) != 0 ? orig.requestText : newRequestText;
        String replyText = (mask & 0x80) != 0 ? orig.replyText : newReplyText;
        String errorText = (mask & 0x100) != 0 ? orig.errorText : newErrorText;
        ExchangeOrigin origin = orig.origin;
        ExchangeState state = (mask & 0x400) != 0 ? orig.state : newState;
        long createdAt = (mask & 0x800) != 0 ? orig.createdAt : newCreatedAt;
        long updatedAt = (mask & 0x1000) != 0 ? orig.updatedAt : newUpdatedAt;
        boolean incident = (mask & 0x2000) != 0 ? orig.incident : newIncident;
        String incidentSummary = (mask & 0x4000) != 0 ? orig.incidentSummary : newIncidentSummary;
        Boolean executionClosed = (mask & 0x8000) != 0 ? orig.executionClosed : newExecutionClosed;
        DeliveryStatus relayState = orig.relayState;
        String relayReason = orig.relayReason;
        String relayDetail = orig.relayDetail;
        // relayResendable is the only relay field copy can change, selected by bit 0x80000,
        // position 19.
        boolean relayResendable = (mask & 0x80000) != 0 ? orig.relayResendable : newRelayResendable;
        long relayActivityAt = orig.relayActivityAt;
        List requestAttachments = (mask & 0x200000) != 0 ? orig.requestAttachments : newRequestAttachments;
        List replyAttachments = (mask & 0x400000) != 0 ? orig.replyAttachments : newReplyAttachments;
        String turnId = (mask & 0x800000) != 0 ? orig.turnId : newTurnId;
        String retryOf = (mask & 0x1000000) != 0 ? orig.retryOf : newRetryOf;
        String mergedIntoRelayId = (mask & 0x2000000) != 0 ? orig.mergedIntoRelayId : newMergedIntoRelayId;
        // These checks run after selection, so clearing a bit and passing null for a required
        // field, such as newSourceName with 0x10 clear, throws here instead of producing an
        // exchange; values taken from orig already passed the same checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sourceAgentId, "sourceAgentId");
        Intrinsics.checkNotNullParameter(targetAgentId, "targetAgentId");
        Intrinsics.checkNotNullParameter(sourceName, "sourceName");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        Intrinsics.checkNotNullParameter(requestText, "requestText");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(relayReason, "relayReason");
        Intrinsics.checkNotNullParameter(relayDetail, "relayDetail");
        Intrinsics.checkNotNullParameter(requestAttachments, "requestAttachments");
        Intrinsics.checkNotNullParameter(replyAttachments, "replyAttachments");
        return new AgentExchange(id, relayId, sourceAgentId, targetAgentId, sourceName, targetName, requestText,
                replyText, errorText, origin, state, createdAt, updatedAt, incident, incidentSummary, executionClosed,
                relayState, relayReason, relayDetail, relayResendable, relayActivityAt, requestAttachments,
                replyAttachments, turnId, retryOf, mergedIntoRelayId);
    }

    /**
     * Returns false at the first differing field; strings, lists and the Boolean go through
     * null-safe equals, while origin, state and relayState are compared by reference with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentExchange)) {
            return false;
        }
        AgentExchange exchange = (AgentExchange) other;
        if (!Intrinsics.areEqual(id, exchange.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayId, exchange.relayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceAgentId, exchange.sourceAgentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetAgentId, exchange.targetAgentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceName, exchange.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetName, exchange.targetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestText, exchange.requestText)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyText, exchange.replyText)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorText, exchange.errorText)) {
            return false;
        }
        if (origin != exchange.origin) {
            return false;
        }
        if (state != exchange.state) {
            return false;
        }
        if (createdAt != exchange.createdAt) {
            return false;
        }
        if (updatedAt != exchange.updatedAt) {
            return false;
        }
        if (incident != exchange.incident) {
            return false;
        }
        if (!Intrinsics.areEqual(incidentSummary, exchange.incidentSummary)) {
            return false;
        }
        if (!Intrinsics.areEqual(executionClosed, exchange.executionClosed)) {
            return false;
        }
        if (relayState != exchange.relayState) {
            return false;
        }
        if (!Intrinsics.areEqual(relayReason, exchange.relayReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(relayDetail, exchange.relayDetail)) {
            return false;
        }
        if (relayResendable != exchange.relayResendable) {
            return false;
        }
        if (relayActivityAt != exchange.relayActivityAt) {
            return false;
        }
        if (!Intrinsics.areEqual(requestAttachments, exchange.requestAttachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyAttachments, exchange.replyAttachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(turnId, exchange.turnId)) {
            return false;
        }
        if (!Intrinsics.areEqual(retryOf, exchange.retryOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(mergedIntoRelayId, exchange.mergedIntoRelayId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id.hashCode();
        // nullable strings such as relayId add 0 when null, and id is dereferenced directly
        // because the constructor has rejected null for it.
        int hash = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(
                CommonUtils.hashObject((id.hashCode() * 31 + (relayId == null ? 0 : relayId.hashCode())) * 31,
                        31, sourceAgentId), 31, targetAgentId), 31, sourceName), 31, targetName), 31, requestText);
        hash = (hash + (replyText == null ? 0 : replyText.hashCode())) * 31;
        hash = (hash + (errorText == null ? 0 : errorText.hashCode())) * 31;
        hash = (origin.hashCode() + hash) * 31;
        hash = CommonUtils.hashBoolean(CommonUtils.hashLong(CommonUtils.hashLong((state.hashCode() + hash) * 31, 31,
                createdAt), 31, updatedAt), 31, incident);
        hash = (hash + (incidentSummary == null ? 0 : incidentSummary.hashCode())) * 31;
        hash = (hash + (executionClosed == null ? 0 : executionClosed.hashCode())) * 31;
        // relayState gets a null test here because the constructor allows null for it.
        hash = CommonUtils.hashLong(CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(
                (hash + (relayState == null ? 0 : relayState.hashCode())) * 31, 31, relayReason), 31, relayDetail),
                31, relayResendable), 31, relayActivityAt);
        hash = CommonUtils.hashList(requestAttachments, hash, 31);
        hash = CommonUtils.hashList(replyAttachments, hash, 31);
        hash = (hash + (turnId == null ? 0 : turnId.hashCode())) * 31;
        hash = (hash + (retryOf == null ? 0 : retryOf.hashCode())) * 31;
        // The last field is added without a trailing multiply; each earlier step's final *31
        // prepares the running hash for the next field.
        return hash + (mergedIntoRelayId != null ? mergedIntoRelayId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including the full request and reply texts, so the output can be
        // long and carries message content wherever it is logged.
        return new StringBuilder("AgentExchange(id=").append(id).append(", relayId=")
                .append(relayId).append(", sourceAgentId=").append(sourceAgentId).append(", targetAgentId=")
                .append(targetAgentId).append(", sourceName=").append(sourceName).append(", targetName=")
                .append(targetName).append(", requestText=").append(requestText).append(", replyText=")
                .append(replyText).append(", errorText=").append(errorText).append(", origin=").append(origin)
                .append(", state=").append(state).append(", createdAt=").append(createdAt).append(", updatedAt=")
                .append(updatedAt).append(", incident=").append(incident).append(", incidentSummary=")
                .append(incidentSummary).append(", executionClosed=").append(executionClosed)
                .append(", relayState=").append(relayState).append(", relayReason=").append(relayReason)
                .append(", relayDetail=").append(relayDetail).append(", relayResendable=").append(relayResendable)
                .append(", relayActivityAt=").append(relayActivityAt).append(", requestAttachments=")
                .append(requestAttachments).append(", replyAttachments=").append(replyAttachments)
                .append(", turnId=").append(turnId).append(", retryOf=").append(retryOf)
                .append(", mergedIntoRelayId=").append(mergedIntoRelayId).append(")").toString();
    }
}
