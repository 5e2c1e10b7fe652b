/*
 * Immutable per-group user flags plus a read time in milliseconds; the no-argument constructor
 * gives false, false and 0, and copy$default builds a modified copy.
 */
package app.model;

import app.ui2.CommonUtils;

/**
 * 群组内的用户状态：置顶、免打扰与已读时间（毫秒）。
 */
public final class GroupUserState {

    public final boolean pinned;
    public final boolean muted;
    public final long readMs;

    public GroupUserState() {
        this(false, false, 0L);
    }

    public GroupUserState(boolean pinned, boolean muted, long readMs) {
        this.pinned = pinned;
        this.muted = muted;
        this.readMs = readMs;
    }

    /**
     * A set mask bit keeps the value from state and ignores the passed argument: bit 1 pinned, bit
     * 2 muted, bit 4 readMs. For example, mask 6 with pinned true yields pinned true plus the
     * muted and readMs of state.
     */
    public static GroupUserState copy$default(GroupUserState state, boolean pinned, boolean muted, long readMs, int mask) {
        if ((mask & 1) != 0) {
            pinned = state.pinned;
        }
        if ((mask & 2) != 0) {
            muted = state.muted;
        }
        if ((mask & 4) != 0) {
            readMs = state.readMs;
        }
        return new GroupUserState(pinned, muted, readMs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupUserState)) {
            return false;
        }
        GroupUserState groupUserState = (GroupUserState) obj;
        if (this.pinned != groupUserState.pinned) {
            return false;
        }
        if (this.muted != groupUserState.muted) {
            return false;
        }
        return this.readMs == groupUserState.readMs;
    }

    @Override
    public final int hashCode() {
        // readMs is hashed with Long.hashCode, which folds its high and low 32 bits together.
        return Long.hashCode(this.readMs) + CommonUtils.hashBoolean(Boolean.hashCode(this.pinned) * 31, 31, this.muted);
    }

    @Override
    public final String toString() {
        return "GroupUserState(pinned=" + this.pinned + ", muted=" + this.muted + ", readMs=" + this.readMs + ")";
    }
}
