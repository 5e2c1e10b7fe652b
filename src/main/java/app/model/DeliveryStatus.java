package app.model;

/**
 * Delivery state of an agent relay leg, as the server names it in agent_relay_state (matched
 * case-insensitively). RelayMessages.failureStatus switches on the ordinals: 3 to 6 are the
 * failure states, in this order.
 */
public enum DeliveryStatus {
    QUEUED,
    DELIVERED,
    REPLIED,
    FAILED,
    TIMEOUT,
    BUSY,
    DENIED;

    /** Still on its way: queued or delivered, with no reply yet. */
    public final boolean isPending() {
        return this == QUEUED || this == DELIVERED;
    }

    /** Being handled: the same states as isPending. */
    public final boolean isInProgress() {
        return isPending();
    }

    /** No reply yet, though one may still come: pending, or timed out (a late reply is still taken). */
    public final boolean isAwaitingReply() {
        return isPending() || this == TIMEOUT;
    }

    public final boolean isFinal() {
        return !isPending();
    }

    public final boolean isTerminal() {
        return isFinal();
    }

    public final boolean isErrorState() {
        return ordinal() >= FAILED.ordinal();
    }

    /** A failed, timed-out or given-up relay may be sent again; a denied one may not. */
    public final boolean isResendable() {
        return this == FAILED || this == TIMEOUT || this == BUSY;
    }
}
