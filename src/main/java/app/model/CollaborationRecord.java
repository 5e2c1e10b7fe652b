/*
 * An immutable record of one relay between two participants: a request from one side, an optional
 * reply from the other, timestamps, a DeliveryStatus and failure text. toItem converts it into an
 * AgentExchange, mapping the status onto an ExchangeState and onto pending and unread flags.
 * pendingSends splits it into at most two CollaborationLeg messages, request then reply, whose ids
 * extend relayId. copy and the masked constructor fill some fields from an int bit mask. equals,
 * hashCode and toString cover all twenty-one fields.
 */
package app.model;

import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;

public final class CollaborationRecord {

	/**
	 * Becomes the first two arguments of the AgentExchange from toItem and the prefix of leg ids
	 * in pendingSends; for example "r7" gives "r7:req" and "r7:rep".
	 */
	public final String relayId;
	public final String from;
	public final String fromName;
	public final String to;
	public final String toName;
	public final String request;
	public final String reply;
	/**
	 * startedAt stamps the request leg and becomes createdAt in toItem; finishedAt stamps the
	 * reply leg.
	 */
	public final long startedAt;
	public final long finishedAt;
	/**
	 * Drives every status-dependent choice: REPLIED enables the reply text and the reply leg,
	 * error states expose detail, and TIMEOUT is special-cased in toItem.
	 */
	public final DeliveryStatus state;
	/**
	 * Must be non-null when toItem runs, since it reads the length; an empty reason yields a null
	 * incident there.
	 */
	public final String reason;
	public final String detail;
	public final boolean resendable;
	public final List requestAttachments;
	public final List replyAttachments;
	/**
	 * Enters toItem's updatedAt maximum and is also passed through unchanged.
	 */
	public final long lastActivityAt;
	public final String turnId;
	public final String retryOf;
	public final boolean historyOnly;
	/** 是否携带 request 腿 */
	public final boolean hasRequest;
	/**
	 * 非 null、不等于本 relayId 且出现在 [pendingSends] 给定的集合中时，
	 * 不再生成自己的 `:rep` 腿。
	 */
	public final String mergedIntoRelayId;

	/**
	 * Assigns every argument directly, with no validation or copying, so the two attachment lists
	 * are the caller's own instances.
	 */
	public CollaborationRecord(
			final String relayId,
			final String from,
			final String fromName,
			final String to,
			final String toName,
			final String request,
			final String reply,
			final long startedAt,
			final long finishedAt,
			final DeliveryStatus state,
			final String reason,
			final String detail,
			final boolean resendable,
			final List requestAttachments,
			final List replyAttachments,
			final long lastActivityAt,
			final String turnId,
			final String retryOf,
			final boolean historyOnly,
			final boolean hasRequest,
			final String mergedIntoRelayId) {
		this.relayId = relayId;
		this.from = from;
		this.fromName = fromName;
		this.to = to;
		this.toName = toName;
		this.request = request;
		this.reply = reply;
		this.startedAt = startedAt;
		this.finishedAt = finishedAt;
		this.state = state;
		this.reason = reason;
		this.detail = detail;
		this.resendable = resendable;
		this.requestAttachments = requestAttachments;
		this.replyAttachments = replyAttachments;
		this.lastActivityAt = lastActivityAt;
		this.turnId = turnId;
		this.retryOf = retryOf;
		this.historyOnly = historyOnly;
		this.hasRequest = hasRequest;
		this.mergedIntoRelayId = mergedIntoRelayId;
	}

	/** 按 defaults 位掩码为对应参数取默认值。 */
	public CollaborationRecord(
			final String relayId,
			final String from,
			final String fromName,
			final String to,
			final String toName,
			final String request,
			final String reply,
			final long startedAt,
			final long finishedAt,
			final DeliveryStatus state,
			final String reason,
			final String detail,
			final boolean resendable,
			final List requestAttachments,
			final List replyAttachments,
			final long lastActivityAt,
			final String turnId,
			final String retryOf,
			final boolean historyOnly,
			final boolean hasRequest,
			final String mergedIntoRelayId,
			final int defaults) {
		// Each set bit in defaults replaces its argument. 0x400 and 0x800 give an empty reason and
		// detail, 0x1000 false resendable, 0x2000 and 0x4000 EmptyList.INSTANCE, 0x8000 a zero
		// lastActivityAt, 0x20000 a null retryOf, 0x40000 false historyOnly, 0x80000 true
		// hasRequest, and 0x100000 a null merge target. For example, 0x80400 means an empty reason
		// and hasRequest true.
		this(relayId, from, fromName, to, toName, request, reply, startedAt, finishedAt, state,
				(defaults & 0x400) != 0 ? "" : reason,
				(defaults & 0x800) != 0 ? "" : detail,
				(defaults & 0x1000) != 0 ? false : resendable,
				(defaults & 0x2000) != 0 ? EmptyList.INSTANCE : requestAttachments,
				(defaults & 0x4000) != 0 ? EmptyList.INSTANCE : replyAttachments,
				(defaults & 0x8000) != 0 ? 0L : lastActivityAt,
				turnId,
				(defaults & 0x20000) != 0 ? null : retryOf,
				(defaults & 0x40000) != 0 ? false : historyOnly,
				(defaults & 0x80000) != 0 ? true : hasRequest,
				(defaults & 0x100000) != 0 ? null : mergedIntoRelayId);
	}

	/**
	 * origin is passed through unchanged, and relayId fills both of the first two AgentExchange
	 * arguments.
	 */
	public AgentExchange toItem(final ExchangeOrigin origin) {
		// Reply text exists only for REPLIED, where a null reply becomes an empty string; every
		// other state gives null.
		final String reply = (this.state == DeliveryStatus.REPLIED) ? ((this.reply != null) ? this.reply : "") : null;
		final String error = this.state.isErrorState() ? this.detail : null;
		// TIMEOUT is an error state but maps to SENDING, the same stage as a non-error,
		// non-replied state; only errors other than TIMEOUT become FAILED.
		final ExchangeState stage = (this.state == DeliveryStatus.REPLIED)
				? ExchangeState.REPLIED
				: (this.state.isErrorState() && !this.state.equals(DeliveryStatus.TIMEOUT)) ? ExchangeState.FAILED : ExchangeState.SENDING;
		// Latest of the three timestamps; for example startedAt 100, lastActivityAt 250 and
		// finishedAt 0 give 250.
		final long updatedAt = java.lang.Math.max(this.finishedAt, java.lang.Math.max(this.lastActivityAt, this.startedAt));
		final long createdAt = this.startedAt;
		// pending is cleared by any final state and by TIMEOUT; unread, below, is set only for
		// error states other than TIMEOUT.
		final boolean pending = !this.state.isFinal() && !this.state.equals(DeliveryStatus.TIMEOUT);
		final boolean unread = this.state.isErrorState() && !this.state.equals(DeliveryStatus.TIMEOUT);
		final String incident = (this.reason.length() == 0) ? null : this.reason;
		return new AgentExchange(this.relayId, this.relayId, this.from, this.to, this.fromName, this.toName, this.request, reply, error, origin, stage, createdAt, updatedAt, unread, incident, pending, this.state, this.reason, this.detail, this.resendable, this.lastActivityAt, this.requestAttachments, this.replyAttachments, this.turnId, this.retryOf, this.mergedIntoRelayId);
	}

	/**
	 * A null viewer matches a record whose from or to is null, because Objects.equals treats two
	 * nulls as equal.
	 */
	public boolean isParticipant(final String viewer) {
		return java.util.Objects.equals(this.from, viewer) || java.util.Objects.equals(this.to, viewer);
	}

	/**
	 * Returns an empty, one-leg or two-leg list, request before reply. among is read only when
	 * mergedIntoRelayId is non-null and differs from relayId, so in other cases it may even be
	 * null.
	 */
	public java.util.List pendingSends(final Set<String> among) {
		final java.util.ArrayList legs = new java.util.ArrayList(10);
		if (this.hasRequest) {
			// The request leg runs from sender to recipient and is stamped with startedAt.
			legs.add(new CollaborationLeg(
				this.relayId + ":req",
				this.relayId,
				this.from,
				this.fromName,
				this.to,
				this.toName,
				this.startedAt,
				this.request,
				this.requestAttachments
			));
		}
		final String mergedInto = this.mergedIntoRelayId;
		// Example: relayId "r1" merged into "r2". With among {"r2"} the reply leg is dropped; with
		// an empty among it is still built. A merge target equal to "r1" never suppresses it.
		final boolean mergedAway = mergedInto != null
				&& !mergedInto.equals(this.relayId)
				&& among.contains(mergedInto);
		if (this.state == DeliveryStatus.REPLIED && !mergedAway) {
			final String reply = (this.reply != null) ? this.reply : "";
			// The reply leg reverses direction, to back to from, is stamped with finishedAt and
			// carries the reply with null turned into an empty string.
			legs.add(new CollaborationLeg(
				this.relayId + ":rep",
				this.relayId,
				this.to,
				this.toName,
				this.from,
				this.fromName,
				this.finishedAt,
				reply,
				this.replyAttachments
			));
		}
		return legs;
	}

	/** 按 mask 位掩码决定哪些字段沿用 record 的原值。 */
	public static CollaborationRecord copy(
			final CollaborationRecord record,
			final String fromName,
			final String toName,
			final long finishedAt,
			final DeliveryStatus state,
			final String reason,
			final String detail,
			final boolean resendable,
			final long lastActivityAt,
			final String turnId,
			final String mergedIntoRelayId,
			final int mask) {
		// relayId, from, to, request, reply, startedAt, both attachment lists, retryOf,
		// historyOnly and hasRequest always come from record, whatever the mask.
		final String newRelayId = record.relayId;
		final String newFrom = record.from;
		// Mask bits: 4 fromName, 0x10 toName, 0x100 finishedAt, 0x200 state, 0x400 reason, 0x800
		// detail, 0x1000 resendable, 0x8000 lastActivityAt, 0x10000 turnId, 0x100000
		// mergedIntoRelayId. Example: 0x119D14 sets all of these except 0x200, so only state takes
		// the argument; mask 0 takes all ten from the arguments.
		final String newFromName = (mask & 4) != 0 ? record.fromName : fromName;
		final String newTo = record.to;
		final String newToName = (mask & 0x10) != 0 ? record.toName : toName;
		final String newRequest = record.request;
		final String newReply = record.reply;
		final long newStartedAt = record.startedAt;
		final long newFinishedAt = (mask & 0x100) != 0 ? record.finishedAt : finishedAt;
		final DeliveryStatus newState = (mask & 0x200) != 0 ? record.state : state;
		final String newReason = (mask & 0x400) != 0 ? record.reason : reason;
		final String newDetail = (mask & 0x800) != 0 ? record.detail : detail;
		final boolean newResendable = (mask & 0x1000) != 0 ? record.resendable : resendable;
		final List newRequestAttachments = record.requestAttachments;
		final List newReplyAttachments = record.replyAttachments;
		final long newLastActivityAt = (mask & 0x8000) != 0 ? record.lastActivityAt : lastActivityAt;
		final String newTurnId = (mask & 0x10000) != 0 ? record.turnId : turnId;
		final String newRetryOf = record.retryOf;
		final boolean newHistoryOnly = record.historyOnly;
		final boolean newHasRequest = record.hasRequest;
		final String newMergedInto = (mask & 0x100000) != 0 ? record.mergedIntoRelayId : mergedIntoRelayId;
		return new CollaborationRecord(newRelayId, newFrom, newFromName, newTo, newToName, newRequest, newReply, newStartedAt, newFinishedAt, newState, newReason, newDetail, newResendable, newRequestAttachments, newReplyAttachments, newLastActivityAt, newTurnId, newRetryOf, newHistoryOnly, newHasRequest, newMergedInto);
	}

	/**
	 * Compares all twenty-one fields: strings and attachment lists through Objects.equals, state
	 * by reference, primitives by value.
	 */
	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof CollaborationRecord)) return false;
		final CollaborationRecord o = (CollaborationRecord) other;
		if (!java.util.Objects.equals(this.relayId, o.relayId)) return false;
		if (!java.util.Objects.equals(this.from, o.from)) return false;
		if (!java.util.Objects.equals(this.fromName, o.fromName)) return false;
		if (!java.util.Objects.equals(this.to, o.to)) return false;
		if (!java.util.Objects.equals(this.toName, o.toName)) return false;
		if (!java.util.Objects.equals(this.request, o.request)) return false;
		if (!java.util.Objects.equals(this.reply, o.reply)) return false;
		if (!(this.startedAt == o.startedAt)) return false;
		if (!(this.finishedAt == o.finishedAt)) return false;
		if (!(this.state == o.state)) return false;
		if (!java.util.Objects.equals(this.reason, o.reason)) return false;
		if (!java.util.Objects.equals(this.detail, o.detail)) return false;
		if (!(this.resendable == o.resendable)) return false;
		if (!java.util.Objects.equals(this.requestAttachments, o.requestAttachments)) return false;
		if (!java.util.Objects.equals(this.replyAttachments, o.replyAttachments)) return false;
		if (!(this.lastActivityAt == o.lastActivityAt)) return false;
		if (!java.util.Objects.equals(this.turnId, o.turnId)) return false;
		if (!java.util.Objects.equals(this.retryOf, o.retryOf)) return false;
		if (!(this.historyOnly == o.historyOnly)) return false;
		if (!(this.hasRequest == o.hasRequest)) return false;
		if (!java.util.Objects.equals(this.mergedIntoRelayId, o.mergedIntoRelayId)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the same fields in the same order with the 31-multiplier scheme, so records equal
		// under equals hash alike.
		int r = java.util.Objects.hashCode(this.relayId);
		r = 31 * r + java.util.Objects.hashCode(this.from);
		r = 31 * r + java.util.Objects.hashCode(this.fromName);
		r = 31 * r + java.util.Objects.hashCode(this.to);
		r = 31 * r + java.util.Objects.hashCode(this.toName);
		r = 31 * r + java.util.Objects.hashCode(this.request);
		r = 31 * r + java.util.Objects.hashCode(this.reply);
		r = 31 * r + java.lang.Long.hashCode(this.startedAt);
		r = 31 * r + java.lang.Long.hashCode(this.finishedAt);
		r = 31 * r + java.util.Objects.hashCode(this.state);
		r = 31 * r + java.util.Objects.hashCode(this.reason);
		r = 31 * r + java.util.Objects.hashCode(this.detail);
		r = 31 * r + java.lang.Boolean.hashCode(this.resendable);
		r = 31 * r + java.util.Objects.hashCode(this.requestAttachments);
		r = 31 * r + java.util.Objects.hashCode(this.replyAttachments);
		r = 31 * r + java.lang.Long.hashCode(this.lastActivityAt);
		r = 31 * r + java.util.Objects.hashCode(this.turnId);
		r = 31 * r + java.util.Objects.hashCode(this.retryOf);
		r = 31 * r + java.lang.Boolean.hashCode(this.historyOnly);
		r = 31 * r + java.lang.Boolean.hashCode(this.hasRequest);
		r = 31 * r + java.util.Objects.hashCode(this.mergedIntoRelayId);
		return r;
	}

	@Override
	public String toString() {
		// Prints the request and reply text and both attachment lists in full.
		return "CollaborationRecord(relayId=" + this.relayId + ", from=" + this.from + ", fromName=" + this.fromName + ", to=" + this.to + ", toName=" + this.toName + ", request=" + this.request + ", reply=" + this.reply + ", startedAt=" + this.startedAt + ", finishedAt=" + this.finishedAt + ", state=" + this.state + ", reason=" + this.reason + ", detail=" + this.detail + ", resendable=" + this.resendable + ", requestAttachments=" + this.requestAttachments + ", replyAttachments=" + this.replyAttachments + ", lastActivityAt=" + this.lastActivityAt + ", turnId=" + this.turnId + ", retryOf=" + this.retryOf + ", historyOnly=" + this.historyOnly + ", hasRequest=" + this.hasRequest + ", mergedIntoRelayId=" + this.mergedIntoRelayId + ")";
	}
}
