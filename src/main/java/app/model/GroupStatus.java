/*
 * Holds one immutable status report that ties a group and an agent to a status string, with an
 * optional run id and message, and gives it value semantics: two instances are equal when all five
 * fields match, and the hash and the text form are built from the same five fields in declaration
 * order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class GroupStatus implements Addressable {
    public final String groupId;
    public final String agentId;
    public final String status;
    public final String runId;
    public final String message;

    public GroupStatus(String groupId, String agentId, String status, String runId, String message) {
        this.groupId = groupId;
        this.agentId = agentId;
        this.status = status;
        this.runId = runId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupStatus)) {
            return false;
        }
        GroupStatus groupStatus = (GroupStatus) obj;
        // Intrinsics.areEqual compares null-safely, so two reports that both lack a runId or a
        // message still count as equal.
        return Intrinsics.areEqual(this.groupId, groupStatus.groupId) && Intrinsics.areEqual(this.agentId, groupStatus.agentId) && Intrinsics.areEqual(this.status, groupStatus.status) && Intrinsics.areEqual(this.runId, groupStatus.runId) && Intrinsics.areEqual(this.message, groupStatus.message);
    }

    @Override
    public final int hashCode() {
        // Folds groupId, agentId and status with multiplier 31; the nullable runId and message
        // below add 0 when absent, which keeps the hash consistent with equals.
        int a2 = CommonUtils.hashObject(CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.agentId), 31, this.status);
        String str = this.runId;
        int hashCode = (a2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.message;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupStatus(groupId=").append(this.groupId).append(", agentId=").append(this.agentId).append(", status=").append(this.status).append(", runId=").append(this.runId).append(", message=").append(this.message).append(")").toString();
    }
}
