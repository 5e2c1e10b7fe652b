/*
 * An immutable snapshot of one outgoing message: its text and attachments, a deliver flag,
 * creation time, attempt count and last attempt time, and timeout and confirmation flags. equals,
 * hashCode and toString cover all ten fields.
 */
package app.model;

import java.util.List;

/** 待发送消息。 */
public final class PendingSend {

	public final String id;
	public final String text;
	/**
	 * Ids and attachment objects are two separately stored lists; nothing here keeps them the same
	 * length or order.
	 */
	public final List<String> attachmentIds;
	public final List attachments;
	public final boolean deliver;
	/** 创建时间。 */
	public final long createdAt;
	/**
	 * All fields are final, so a further attempt or a changed flag needs a new instance.
	 */
	public final int attempts;
	/**
	 * Boxed so that it can be null; equals compares it with Objects.equals, so two nulls match.
	 */
	public final Long lastAttemptAt;
	/** 是否已超时 */
	public final boolean timedOut;
	/** 是否已确认 */
	public final boolean confirmed;

	/**
	 * Assigns each argument directly, with no checks or copies.
	 */
	public PendingSend(
			final String id,
			final String text,
			final List<String> attachmentIds,
			final List attachments,
			final boolean deliver,
			final long createdAt,
			final int attempts,
			final Long lastAttemptAt,
			final boolean timedOut,
			final boolean confirmed) {
		this.id = id;
		this.text = text;
		this.attachmentIds = attachmentIds;
		this.attachments = attachments;
		this.deliver = deliver;
		this.createdAt = createdAt;
		this.attempts = attempts;
		this.lastAttemptAt = lastAttemptAt;
		this.timedOut = timedOut;
		this.confirmed = confirmed;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof PendingSend)) return false;
		final PendingSend o = (PendingSend) other;
		if (!java.util.Objects.equals(this.id, o.id)) return false;
		if (!java.util.Objects.equals(this.text, o.text)) return false;
		if (!java.util.Objects.equals(this.attachmentIds, o.attachmentIds)) return false;
		if (!java.util.Objects.equals(this.attachments, o.attachments)) return false;
		if (!(this.deliver == o.deliver)) return false;
		if (!(this.createdAt == o.createdAt)) return false;
		if (!(this.attempts == o.attempts)) return false;
		if (!java.util.Objects.equals(this.lastAttemptAt, o.lastAttemptAt)) return false;
		if (!(this.timedOut == o.timedOut)) return false;
		if (!(this.confirmed == o.confirmed)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the same ten fields as equals, so sends that are equal hash alike.
		int r = java.util.Objects.hashCode(this.id);
		r = 31 * r + java.util.Objects.hashCode(this.text);
		r = 31 * r + java.util.Objects.hashCode(this.attachmentIds);
		r = 31 * r + java.util.Objects.hashCode(this.attachments);
		r = 31 * r + java.lang.Boolean.hashCode(this.deliver);
		r = 31 * r + java.lang.Long.hashCode(this.createdAt);
		r = 31 * r + java.lang.Integer.hashCode(this.attempts);
		r = 31 * r + java.util.Objects.hashCode(this.lastAttemptAt);
		r = 31 * r + java.lang.Boolean.hashCode(this.timedOut);
		r = 31 * r + java.lang.Boolean.hashCode(this.confirmed);
		return r;
	}

	@Override
	public String toString() {
		return "PendingSend(id=" + this.id + ", text=" + this.text + ", attachmentIds=" + this.attachmentIds + ", attachments=" + this.attachments + ", deliver=" + this.deliver + ", createdAt=" + this.createdAt + ", attempts=" + this.attempts + ", lastAttemptAt=" + this.lastAttemptAt + ", timedOut=" + this.timedOut + ", confirmed=" + this.confirmed + ")";
	}
}
