/*
 * Immutable event value for one message received for an agent: its text, attachments, optional id,
 * kind, sequence and runId, an error flag and a delivery state. It adds no behaviour beyond
 * getters for some fields, field-wise equality, hashing and a toString with the prefix Inbound.
 * The constructor does no null checks, so which fields may be null is shown only by how hashCode
 * treats them.
 */
package app.model;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InboundMessage implements AgentEvent {
    public final String agentId;
    public final String id;
    public final String text;
    /**
     * Typed as a concrete ArrayList and stored without copying, so whoever built the list can
     * still change it after construction.
     */
    public final ArrayList<ChatAttachment> attachments;
    public final String kind;
    /**
     * A nullable Long, so a message without a sequence (null) is not equal to one with sequence 0.
     */
    public final Long sequence;
    public final String runId;
    public final boolean isError;
    public final String deliveryState;

    public InboundMessage(String agentId, String id, String text, ArrayList<ChatAttachment> attachments, String kind, Long sequence, String runId, boolean isError, String deliveryState) {
        this.agentId = agentId;
        this.id = id;
        this.text = text;
        this.attachments = attachments;
        this.kind = kind;
        this.sequence = sequence;
        this.runId = runId;
        this.isError = isError;
        this.deliveryState = deliveryState;
    }

    public final String getText() {
        return this.text;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getRunId() {
        return this.runId;
    }

    /**
     * Exposes the isError field under the name getError.
     */
    public final boolean getError() {
        return this.isError;
    }

    public final String getDeliveryState() {
        return this.deliveryState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InboundMessage)) return false;
        InboundMessage that = (InboundMessage) other;
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) return false;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        // List equality compares attachments element by element and in order.
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!Intrinsics.areEqual(this.sequence, that.sequence)) return false;
        if (!Intrinsics.areEqual(this.runId, that.runId)) return false;
        if (this.isError != that.isError) return false;
        if (!Intrinsics.areEqual(this.deliveryState, that.deliveryState)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // agentId, text and attachments are hashed without null checks, so they must be non-null
        // here; id, kind, sequence, runId and deliveryState hash to 0 when null.
        int result = this.agentId.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.attachments.hashCode();
        result = result * 31 + (this.kind == null ? 0 : this.kind.hashCode());
        result = result * 31 + (this.sequence == null ? 0 : this.sequence.hashCode());
        result = result * 31 + (this.runId == null ? 0 : this.runId.hashCode());
        result = result * 31 + Boolean.hashCode(this.isError);
        result = (result * 31) + (this.deliveryState != null ? this.deliveryState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Inbound(agentId=" + this.agentId + ", id=" + this.id + ", text=" + this.text + ", attachments=" + this.attachments + ", kind=" + this.kind + ", sequence=" + this.sequence + ", runId=" + this.runId + ", isError=" + this.isError + ", deliveryState=" + this.deliveryState + ")";
    }
}
