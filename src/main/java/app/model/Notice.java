/*
 * Immutable record of an agent-sharing notice. It holds the action taken, the agent's id and name,
 * an optional role, the acting user as an optional id plus a name, and the text to show. Instances
 * are plain values: equals compares all seven fields null-safely, and hashCode mixes the same
 * seven in declaration order. So two notices with identical content are interchangeable.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Notice {
    @NotNull
    public final String action;
    @NotNull
    public final String agentId;
    @NotNull
    public final String agentName;
    @Nullable
    public final String role;
    @Nullable
    public final String byUserId;
    @NotNull
    public final String byName;
    @NotNull
    public final String text;

    /**
     * Fields are stored without null checks; action, agentId, agentName, byName and text must be
     * non-null because hashCode dereferences them, while role and byUserId may be null.
     */
    public Notice(@NotNull String action, @NotNull String agentId, @NotNull String agentName, @Nullable String role, @Nullable String byUserId, @NotNull String byName, @NotNull String text) {
        this.action = action;
        this.agentId = agentId;
        this.agentName = agentName;
        this.role = role;
        this.byUserId = byUserId;
        this.byName = byName;
        this.text = text;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("AgentShareNotice(action=").append(this.action).append(", agentId=").append(this.agentId)
                .append(", agentName=").append(this.agentName).append(", role=").append(this.role).append(", byUserId=").append(this.byUserId)
                .append(", byName=").append(this.byName).append(", text=").append(this.text).append(")").toString();
    }

    public int hashCode() {
        int result = CommonUtils.hashObject(CommonUtils.hashObject(this.action.hashCode() * 31, 31, this.agentId), 31, this.agentName);
        String role = this.role;
        // A null role or byUserId contributes 0 before the next multiplication by 31, so nulls
        // never throw here.
        result = (result + (role == null ? 0 : role.hashCode())) * 31;
        String byUserId = this.byUserId;
        result = CommonUtils.hashObject((result + (byUserId != null ? byUserId.hashCode() : 0)) * 31, 31, this.byName);
        return this.text.hashCode() + result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Notice) {
                Notice that = (Notice) other;
                // Intrinsics.areEqual is null-safe, so two notices that both have a null role or
                // null byUserId still compare equal when the other fields match.
                if (Intrinsics.areEqual(this.action, that.action) && Intrinsics.areEqual(this.agentId, that.agentId) && Intrinsics.areEqual(this.agentName, that.agentName) && Intrinsics.areEqual(this.role, that.role) && Intrinsics.areEqual(this.byUserId, that.byUserId) && Intrinsics.areEqual(this.byName, that.byName) && Intrinsics.areEqual(this.text, that.text)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
