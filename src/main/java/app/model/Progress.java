/*
 * Addressable update carrying an optional progress card, a clear flag, the session key and agent
 * id it belongs to, and a long revision. equals covers all five fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Progress implements Addressable {
    public final boolean clear;
    public final ProgressCard card;
    public final String agentId;
    public final String sessionKey;
    public final long revision;

    /**
     * card, sessionKey and agentId may each be null: equals uses Intrinsics.areEqual, and hashCode
     * counts a null as 0.
     */
    public Progress(ProgressCard card, boolean clear, String sessionKey, String agentId, long revision) {
        this.card = card;
        this.clear = clear;
        this.sessionKey = sessionKey;
        this.agentId = agentId;
        this.revision = revision;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Progress)) {
            return false;
        }
        Progress progress = (Progress) other;
        return Intrinsics.areEqual(this.card, progress.card) && this.clear == progress.clear && Intrinsics.areEqual(this.sessionKey, progress.sessionKey) && Intrinsics.areEqual(this.agentId, progress.agentId) && this.revision == progress.revision;
    }

    public final int hashCode() {
        ProgressCard progressCard = this.card;
        // card's hash is multiplied by 31 and mixed with clear through hashBoolean before
        // sessionKey is added. The sum is then multiplied by 31 again.
        int hashCode = (CommonUtils.hashBoolean((progressCard == null ? 0 : progressCard.hashCode()) * 31, 31, this.clear) + (this.sessionKey == null ? 0 : this.sessionKey.hashCode())) * 31;
        String str = this.agentId;
        // agentId is added and the sum multiplied by 31. revision is added last through
        // Long.hashCode, which folds its high and low 32 bits together.
        return Long.hashCode(this.revision) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Progress(card=");
        sb.append(this.card);
        sb.append(", clear=");
        sb.append(this.clear);
        sb.append(", sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(")");
        return sb.toString();
    }
}
