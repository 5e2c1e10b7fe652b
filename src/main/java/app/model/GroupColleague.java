/*
 * A group member with an id, a name and a username; displayName picks the first non-blank of name
 * and username, and otherwise builds a label from the id.
 */
package app.model;

import kotlin.text.StringsKt;

public final class GroupColleague {
	public final String userId;

	public final String name;
	public final String username;

	public GroupColleague(final String userId, final String name, final String username) {
		this.userId = userId;
		this.name = name;
		this.username = username;
	}

	/** 展示名：name → username → `u$userId` 三层兜底 */
	public String displayName() {
		// Each candidate goes through StringsKt.trim and is skipped if the result is empty.
		final String n__ = StringsKt.trim(name).toString();
		// Example: name "  " and username " bob " give "bob"; if both are blank and userId is
		// "42", the result is "u42".
		final String n2 = (n__.length() == 0) ? StringsKt.trim(username).toString() : n__;
		// The userId fallback is neither trimmed nor checked for emptiness.
		return (n2.length() == 0) ? "u" + userId : n2;
	}

	public String getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof GroupColleague)) return false;
		final GroupColleague o = (GroupColleague) other;
		if (!java.util.Objects.equals(this.userId, o.userId)) return false;
		if (!java.util.Objects.equals(this.name, o.name)) return false;
		if (!java.util.Objects.equals(this.username, o.username)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int r = java.util.Objects.hashCode(this.userId);
		r = 31 * r + java.util.Objects.hashCode(this.name);
		r = 31 * r + java.util.Objects.hashCode(this.username);
		return r;
	}

	@Override
	public String toString() {
		return "GroupColleague(userId=" + this.userId + ", name=" + this.name + ", username=" + this.username + ")";
	}
}
