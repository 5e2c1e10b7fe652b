/*
 * Immutable value of an agent id, optional after and before bounds, an id list and a page number,
 * with value equality over all five fields.
 */
package app.chat;

import app.ui2.CommonUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRead {
    public final String agentId;
    public final Long after;
    public final Long before;
    public final int page;
    public final List ids;

    public ExchangeRead(String agentId, Long after, Long before, List ids, int page) {
        this.agentId = agentId;
        this.after = after;
        this.before = before;
        this.ids = ids;
        this.page = page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExchangeRead)) {
            return false;
        }
        ExchangeRead exchangeRead = (ExchangeRead) obj;
        // agentId, after and before may be null and are compared null-safely. page is compared by
        // value.
        return Intrinsics.areEqual(this.agentId, exchangeRead.agentId) && Intrinsics.areEqual(this.after, exchangeRead.after) && Intrinsics.areEqual(this.before, exchangeRead.before) && Intrinsics.areEqual(this.ids, exchangeRead.ids) && this.page == exchangeRead.page;
    }

    @Override
    public final int hashCode() {
        String agent = this.agentId;
        // Each nullable field hashes to 0 when null, and the running value is multiplied by 31
        // before the next field joins. page is added last.
        int agentHash = (agent == null ? 0 : agent.hashCode()) * 31;
        Long afterValue = this.after;
        int afterHash = (agentHash + (afterValue == null ? 0 : afterValue.hashCode())) * 31;
        Long beforeValue = this.before;
        return Integer.hashCode(this.page) + CommonUtils.hashList(this.ids, (afterHash + (beforeValue != null ? beforeValue.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as ExchangeRead(agent=a1, after=null, before=5, ids=[x], page=2).
        StringBuilder sb = new StringBuilder("ExchangeRead(agent=");
        sb.append(this.agentId);
        sb.append(", after=");
        sb.append(this.after);
        sb.append(", before=");
        sb.append(this.before);
        sb.append(", ids=");
        sb.append(this.ids);
        sb.append(", page=");
        return CommonUtils.appendIntAndChar(sb, this.page, ')');
    }
}
