/*
 * Value that describes a history read for an agent: an agent id, a second id, an optional offset,
 * a background flag and an attempt count. All five fields take part in equals and hashCode, so two
 * reads that differ only by attempt number are distinct.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryRead {
    public final boolean background;
    public final int attempt;
    public final String agentId;
    public final String id;
    /**
     * A null offset is unequal to 0 under equals, yet both add 0 to the hash.
     */
    public final Integer offset;

    /**
     * attempt comes first in this constructor although the field is declared last, so callers must
     * pass it first.
     */
    public HistoryRead(int attempt, Integer offset, String agentId, String id, boolean background) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.agentId = agentId;
        this.id = id;
        this.offset = offset;
        this.background = background;
        this.attempt = attempt;
    }

    public final boolean isBackground() {
        return this.background;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRead)) {
            return false;
        }
        HistoryRead historyRead = (HistoryRead) obj;
        return Intrinsics.areEqual(this.agentId, historyRead.agentId) && Intrinsics.areEqual(this.id, historyRead.id) && Intrinsics.areEqual(this.offset, historyRead.offset) && this.background == historyRead.background && this.attempt == historyRead.attempt;
    }

    public final int hashCode() {
        int hash = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.id);
        Integer offset = this.offset;
        // Combines agentId, id, offset and background with multiplier 31, then adds the attempt's
        // hash.
        return Integer.hashCode(this.attempt) + CommonUtils.hashBoolean((hash + (offset == null ? 0 : offset.hashCode())) * 31, 31, this.background);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HistoryRead(agentId=");
        sb.append(this.agentId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", attempt=");
        return CommonUtils.appendIntAndChar(sb, this.attempt, ')');
    }
}
