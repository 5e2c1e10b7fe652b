/*
 * Addressable event carrying a group's updated per-user state, with an optional request id.
 * Equality and hashing compare all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupPrefsUpdated implements Addressable
{
    public final String groupId;
    public final GroupUserState state;
    public final String requestId;

    /**
     * No null checks are done here, though hashCode dereferences groupId and state.
     */
    public GroupPrefsUpdated(String groupId, GroupUserState state, String requestId) {
        this.groupId = groupId;
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GroupPrefsUpdated)) {
            return false;
        } else {
            GroupPrefsUpdated other = (GroupPrefsUpdated)obj;
            if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.requestId, other.requestId);
            }
        }
    }

    @Override
    public int hashCode() {
        int i = this.groupId.hashCode() * 31;
        // Standard 31-multiplier chain: ((groupId hash times 31) plus state hash) times 31, plus
        // the requestId hash or 0 when requestId is null.
        int i1 = (this.state.hashCode() + i) * 31;
        String str = this.requestId;
        return i1 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "GroupPrefsUpdated(groupId=" + this.groupId + ", state=" + this.state + ", requestId=" + this.requestId + ")";
    }
}
