/*
 * Pairs a user id with a chosen agent id and tracks two mutable extras: a confirmation flag that
 * starts false and a settings request that starts null. Equality and hashing cover all four
 * fields.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainBotChoice {
    public final String userId;
    public final String agentId;
    /**
     * This flag is mutable and part of equals and hashCode, so changing it while the instance is a
     * hash set element or map key breaks lookup; the same holds for settingsRequest.
     */
    public boolean confirmed;
    public String settingsRequest;

    /**
     * Only agentId is checked for null; userId may be null and then hashes as 0.
     */
    public MainBotChoice(String userId, String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.userId = userId;
        this.agentId = agentId;
        this.confirmed = false;
        this.settingsRequest = null;
    }

    public final String getSettingsRequest() {
        return this.settingsRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainBotChoice)) {
            return false;
        }
        MainBotChoice other = (MainBotChoice) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agentId, other.agentId)) {
            return false;
        }
        if (this.confirmed != other.confirmed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsRequest, other.settingsRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds userId, agentId, confirmed and settingsRequest in the same order as equals,
        // multiplying by 31 between fields; a null settingsRequest adds 0.
        int hash = CommonUtils.hashBoolean(CommonUtils.hashObject((this.userId == null ? 0 : this.userId.hashCode()) * 31, 31, this.agentId), 31, this.confirmed);
        String request = this.settingsRequest;
        return hash + (request == null ? 0 : request.hashCode());
    }

    @Override
    public final String toString() {
        boolean confirmed = this.confirmed;
        String request = this.settingsRequest;
        StringBuilder sb = new StringBuilder("MainBotChoice(userId=");
        sb.append(this.userId);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", confirmed=");
        sb.append(confirmed);
        sb.append(", settingsRequest=");
        return CommonUtils.appendTwo(sb, request, ")");
    }
}
