/*
 * Reads a lazy list's current layout and returns a Triple of (near end, key, enabled). It measures
 * how many pixels of the last item lie beyond the viewport, then compares that to
 * visibleThreshold. The key bundles the total item count, the last roster entry and the current
 * index, so a change in any of them yields a different key. Each call reads live state, so results
 * follow the list as it scrolls.
 */
package app.ui2;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MentionPaginationState implements Function0 {
    public final LazyListState listState;
    public final int visibleThreshold;
    public final MutableState rosterState;
    public final MutableState indexState;
    public final MutableState enabledState;

    public MentionPaginationState(LazyListState listState, int visibleThreshold, MutableState rosterState, MutableState indexState, MutableState enabledState) {
        this.listState = listState;
        this.visibleThreshold = visibleThreshold;
        this.rosterState = rosterState;
        this.indexState = indexState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        // Used as the enabled result in every case except the one described below.
        boolean active = true;
        LazyListState listState = this.listState;
        LazyListLayoutInfo layoutInfo = listState.getLayoutInfo();
        LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
        int totalCount = layoutInfo.getTotalItemsCount();
        // MAX_VALUE stands for not at the end; it stays unless the last visible item is the list's
        // final item. An empty list has no last item, so it keeps this value.
        int remaining = Integer.MAX_VALUE;
        if (lastItem != null && lastItem.getIndex() == totalCount - 1) {
            int viewportStart = layoutInfo.getViewportStartOffset();
            int viewportEnd = layoutInfo.getViewportEndOffset();
            int itemSize = lastItem.getSize();
            // For an item taller than the viewport, remaining becomes 0 only when listState.getCanScrollForward() is
            // false. Otherwise it stays MAX_VALUE.
            if (itemSize > viewportEnd - viewportStart) {
                if (!listState.getCanScrollForward()) {
                    remaining = 0;
                }
            } else if (listState.getCanScrollForward()) {
                // For example, offset 900, size 200 and viewport end 1000 leave 100 pixels. An
                // offset of 700 gives -100, which is clamped to 0.
                remaining = lastItem.getOffset() + itemSize - viewportEnd;
                if (remaining < 0) {
                    remaining = 0;
                }
            } else {
                // The item fits and the list cannot scroll further, so the end is fully shown.
                remaining = 0;
            }
        }
        // For example, remaining 100 against threshold 150 gives true. MAX_VALUE is true only if
        // the threshold is MAX_VALUE too.
        Boolean nearEnd = remaining <= this.visibleThreshold;
        Integer total = totalCount;
        float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
        // This is null when the roster list is empty.
        Object lastRosterEntry = CollectionsKt.lastOrNull((List) this.rosterState.getValue());
        Integer index = ((Number) this.indexState.getValue()).intValue();
        Triple key = new Triple(total, lastRosterEntry, index);
        // This is false only when enabledState is false and listState.isScrollInProgress() is false.
        Boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue() && !listState.isScrollInProgress() ? false : active;
        return new Triple(nearEnd, key, enabled);
    }
}
