/*
 * Value key that pairs a user id with an agent id. Equality and hash use both fields, so the same
 * agent under two users gives two distinct keys. Only agentId is checked for null when the key is
 * built.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ComputerKey {
    public final String userId;
    public final String agentId;

    public ComputerKey(String userId, String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.userId = userId;
        this.agentId = agentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputerKey)) {
            return false;
        }
        ComputerKey computerKey = (ComputerKey) obj;
        return Intrinsics.areEqual(this.userId, computerKey.userId) && Intrinsics.areEqual(this.agentId, computerKey.agentId);
    }

    public final int hashCode() {
        // Hash is 31 times the userId hash plus the agentId hash.
        return this.agentId.hashCode() + (this.userId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputerKey(userId=");
        sb.append(this.userId);
        sb.append(", agentId=");
        return CommonUtils.appendTwo(sb, this.agentId, ")");
    }
}
