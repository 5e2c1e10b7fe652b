package app.ui2;

import java.util.List;

public final class MentionPaginationState implements z2.a_2 {
    public final v.u_2 listState;
    public final int visibleThreshold;
    public final O.c0_2 rosterState;
    public final O.c0_2 indexState;
    public final O.c0_2 enabledState;

    public MentionPaginationState(v.u_2 listState, int visibleThreshold, O.c0_2 rosterState, O.c0_2 indexState, O.c0_2 enabledState) {
        this.listState = listState;
        this.visibleThreshold = visibleThreshold;
        this.rosterState = rosterState;
        this.indexState = indexState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object a() {
        boolean active = true;
        v.u_2 listState = this.listState;
        v.m_2 layoutInfo = listState.h();
        v.n_2 lastItem = (v.n_2) n2.o_2.e0((List) layoutInfo.j);
        int totalCount = layoutInfo.m;
        // This stays MAX_VALUE unless the final item is laid out, so nearEnd is then false for any
        // smaller threshold.
        int remaining = Integer.MAX_VALUE;
        if (lastItem != null && lastItem.a == totalCount - 1) {
            int viewportStart = layoutInfo.k;
            int viewportEnd = layoutInfo.l;
            int itemSize = lastItem.l;
            // For an item taller than the viewport, remaining becomes 0 only when listState.b() is
            // false. Otherwise it stays MAX_VALUE.
            if (itemSize > viewportEnd - viewportStart) {
                if (!listState.b()) {
                    remaining = 0;
                }
            } else if (listState.b()) {
                // Example: item offset 900, size 120, viewport end 1000 gives 20 still hidden.
                // Negative results clamp to 0.
                remaining = lastItem.k + itemSize - viewportEnd;
                if (remaining < 0) {
                    remaining = 0;
                }
            } else {
                remaining = 0;
            }
        }
        Boolean nearEnd = remaining <= this.visibleThreshold;
        Integer total = totalCount;
        float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
        Object lastRosterEntry = n2.o_2.e0((List) this.rosterState.getValue());
        Integer index = ((Number) this.indexState.getValue()).intValue();
        // The key changes when the item count, the last roster entry or the index changes.
        m2.p_2 key = new m2.p_2(total, lastRosterEntry, index);
        // This is false only when enabledState is false and listState.h.e() is false.
        Boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue() && !listState.h.e() ? false : active;
        return new m2.p_2(nearEnd, key, enabled);
    }
}
