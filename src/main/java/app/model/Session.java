/*
 * Pairs the current user's profile with an agent list; equals and hashCode depend on both, and the
 * list is compared with List.equals.
 */
package app.model;

import java.util.List;

/**
 * 会话：当前用户 + agent 列表。
 */
public final class Session {
	public final UserProfile user;
	public final List agents;

	/**
	 * Stores both references as given, with no null checks.
	 */
	public Session(final UserProfile user, final List agents) {
		this.user = user;
		this.agents = agents;
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof Session)) return false;
		final Session o = (Session) other;
		if (!java.util.Objects.equals(this.user, o.user)) return false;
		if (!java.util.Objects.equals(this.agents, o.agents)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int r = java.util.Objects.hashCode(this.user);
		r = 31 * r + java.util.Objects.hashCode(this.agents);
		return r;
	}

	@Override
	public String toString() {
		return "Session(user=" + this.user + ", agents=" + this.agents + ")";
	}
}
