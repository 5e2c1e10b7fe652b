/*
 * Immutable event recording a change in a relay's delivery state. It holds which relay changed,
 * its DeliveryStatus, a primitive timestamp, a required reason and detail, whether the relay may
 * be resent, and an optional turn id and merge target. Kotlin's parameter checks reject a null
 * relayId, reason or detail, while state, turnId and mergedIntoRelayId are stored as given. equals
 * compares all eight fields and uses == for the enum, the long and the boolean.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentRelayState implements AgentEvent {

    public final String relayId;
    public final DeliveryStatus state;
    public final long at;
    public final String reason;
    public final String detail;
    public final boolean resendable;
    public final String turnId;
    /**
     * Like turnId, mergedIntoRelayId counts as 0 in the hash when null.
     */
    public final String mergedIntoRelayId;

    public AgentRelayState(String relayId, DeliveryStatus state, long at, String reason,
                           String detail, boolean resendable, String turnId,
                           String mergedIntoRelayId) {
        Intrinsics.checkNotNullParameter(relayId, "relayId");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.relayId = relayId;
        this.state = state;
        this.at = at;
        this.reason = reason;
        this.detail = detail;
        this.resendable = resendable;
        this.turnId = turnId;
        this.mergedIntoRelayId = mergedIntoRelayId;
    }

    /**
     * Only state has an accessor; the other fields are read directly.
     */
    public final DeliveryStatus getState() {
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentRelayState)) return false;
        AgentRelayState o = (AgentRelayState) other;
        // state is compared by reference, which for enum constants is the same as comparing
        // values.
        return Intrinsics.areEqual(relayId, o.relayId)
                && state == o.state
                && at == o.at
                && Intrinsics.areEqual(reason, o.reason)
                && Intrinsics.areEqual(detail, o.detail)
                && resendable == o.resendable
                && Intrinsics.areEqual(turnId, o.turnId)
                && Intrinsics.areEqual(mergedIntoRelayId, o.mergedIntoRelayId);
    }

    @Override
    public final int hashCode() {
        int h = relayId.hashCode();
        h = h * 31 + state.hashCode();
        // The long timestamp and the boolean flag are folded in through CommonUtils helpers that
        // receive the running value already multiplied by 31. The line after each helper adds the
        // next field's hash to the helper's result without multiplying again.
        h = CommonUtils.hashLong(h * 31, 31, at);
        h = h + reason.hashCode();
        h = h * 31 + detail.hashCode();
        h = CommonUtils.hashBoolean(h * 31, 31, resendable);
        h = h + (turnId == null ? 0 : turnId.hashCode());
        h = h * 31 + (mergedIntoRelayId == null ? 0 : mergedIntoRelayId.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        // Fields print in declaration order, and the enum prints through its own toString.
        result.append("AgentRelayState(relayId=").append(relayId)
                .append(", state=").append(state)
                .append(", at=").append(at)
                .append(", reason=").append(reason)
                .append(", detail=").append(detail)
                .append(", resendable=").append(resendable)
                .append(", turnId=").append(turnId)
                .append(", mergedIntoRelayId=");
        return result.append(mergedIntoRelayId).append(")").toString();
    }
}
