/*
 * Immutable flat record of one relay exchange. It holds the request and relay ids, the origin, the
 * sender and receiver ids and names, the relayed text, the reply and error text, a status string,
 * an optional timestamp and an ExchangeState. The constructor stores all thirteen values without
 * checks. equals compares every field in declaration order, using null-safe equality for objects
 * and == for the enum. hashCode folds the same fields in the same order with a multiplier of 31,
 * so a new field has to go into both at the same place.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class RelayFields {

    public final String requestId;
    public final String relayId;
    public final String origin;
    public final String fromId;
    public final String fromName;
    public final String toId;
    public final String toName;
    public final String text;
    /**
     * The hash counts reply, error and status as 0 when they are null.
     */
    public final String reply;
    public final String error;
    public final String status;
    public final Long occurredAt;
    /**
     * state is the only enum field and is compared by reference, which for enum constants is the
     * same as comparing values.
     */
    public final ExchangeState state;

    public RelayFields(String requestId, String relayId, String origin,
                       String fromId, String fromName, String toId, String toName, String text,
                       String reply, String error, String status, Long occurredAt, ExchangeState state) {
        this.requestId = requestId;
        this.relayId = relayId;
        this.origin = origin;
        this.fromId = fromId;
        this.fromName = fromName;
        this.toId = toId;
        this.toName = toName;
        this.text = text;
        this.reply = reply;
        this.error = error;
        this.status = status;
        this.occurredAt = occurredAt;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelayFields)) return false;
        RelayFields o = (RelayFields) other;
        return Intrinsics.areEqual(requestId, o.requestId)
                && Intrinsics.areEqual(relayId, o.relayId)
                && Intrinsics.areEqual(origin, o.origin)
                && Intrinsics.areEqual(fromId, o.fromId)
                && Intrinsics.areEqual(fromName, o.fromName)
                && Intrinsics.areEqual(toId, o.toId)
                && Intrinsics.areEqual(toName, o.toName)
                && Intrinsics.areEqual(text, o.text)
                && Intrinsics.areEqual(reply, o.reply)
                && Intrinsics.areEqual(error, o.error)
                && Intrinsics.areEqual(status, o.status)
                && Intrinsics.areEqual(occurredAt, o.occurredAt)
                && state == o.state;
    }

    @Override
    public final int hashCode() {
        // Each step computes h * 31 plus the next hash, so changing one field or swapping two
        // changes the result. With requestId and relayId both null, h stays 0 until origin is
        // added.
        int h = requestId == null ? 0 : requestId.hashCode();
        h = h * 31 + (relayId == null ? 0 : relayId.hashCode());
        h = h * 31 + (origin == null ? 0 : origin.hashCode());
        h = h * 31 + fromId.hashCode();
        h = h * 31 + fromName.hashCode();
        h = h * 31 + toId.hashCode();
        h = h * 31 + toName.hashCode();
        h = h * 31 + text.hashCode();
        h = h * 31 + (reply == null ? 0 : reply.hashCode());
        h = h * 31 + (error == null ? 0 : error.hashCode());
        h = h * 31 + (status == null ? 0 : status.hashCode());
        h = h * 31 + (occurredAt == null ? 0 : occurredAt.hashCode());
        h = h * 31 + state.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // Prints all thirteen fields in declaration order, with null values shown as null.
        return "RelayFields(requestId=" + requestId
                + ", relayId=" + relayId
                + ", origin=" + origin
                + ", fromId=" + fromId
                + ", fromName=" + fromName
                + ", toId=" + toId
                + ", toName=" + toName
                + ", text=" + text
                + ", reply=" + reply
                + ", error=" + error
                + ", status=" + status
                + ", occurredAt=" + occurredAt
                + ", state=" + state + ")";
    }
}
