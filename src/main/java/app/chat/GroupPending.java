/*
 * Value holding a group id, a target agent id and a target name, all required to be non-null.
 * Equality and hash use all three fields, so the same agent under a different name gives a
 * different value.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPending {
    public final String groupId;
    public final String targetAgentId;
    public final String targetName;

    public GroupPending(String groupId, String targetAgentId, String targetName) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(targetAgentId, "targetAgentId");
        Intrinsics.checkNotNullParameter(targetName, "targetName");
        this.groupId = groupId;
        this.targetAgentId = targetAgentId;
        this.targetName = targetName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPending)) {
            return false;
        }
        GroupPending groupPending = (GroupPending) obj;
        return Intrinsics.areEqual(this.groupId, groupPending.groupId) && Intrinsics.areEqual(this.targetAgentId, groupPending.targetAgentId) && Intrinsics.areEqual(this.targetName, groupPending.targetName);
    }

    public final int hashCode() {
        // Folds targetAgentId into 31 times the groupId hash, then adds the targetName hash.
        return this.targetName.hashCode() + CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.targetAgentId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupPending(groupId=");
        sb.append(this.groupId);
        sb.append(", targetAgentId=");
        sb.append(this.targetAgentId);
        sb.append(", targetName=");
        return CommonUtils.appendTwo(sb, this.targetName, ")");
    }
}
