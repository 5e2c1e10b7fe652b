/*
 * Reads a LazyListState on demand and returns a value chosen by kind. Kinds 0 and 1 give the total
 * item count, and kind 2 gives a ViewportProbe of the scroll position. Any other kind gives a
 * Triple of the viewport size, the viewport's start and end offsets, and the last item's size.
 */
package app.ui2;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class StateSupplier implements Function0 {
    public final int kind;
    public final LazyListState viewModel;

    public StateSupplier(LazyListState listState, int kind) {
        this.kind = kind;
        this.viewModel = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.viewModel.getLayoutInfo().getTotalItemsCount();
            case 1:
                return this.viewModel.getLayoutInfo().getTotalItemsCount();
            case 2:
                {
                    LazyListState listState = this.viewModel;
                    // The third value is true once the list cannot scroll any further forward,
                    // that is, when it rests at its end.
                    return new ViewportProbe(listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset(), !listState.getCanScrollForward(), listState.isScrollInProgress());
                }
            default:
                {
                    LazyListLayoutInfo layoutInfo = this.viewModel.getLayoutInfo();
                    Object size = ComposeJava.viewportSizeBox(layoutInfo);
                    Pair range = new Pair(layoutInfo.getViewportStartOffset(), layoutInfo.getViewportEndOffset());
                    Integer lastItemValue = null;
                    LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
                    if (lastItem != null) {
                        // The size is reported only when the last visible item is the final item.
                        // With 20 items, a last visible index of 19 yields its size, while a last
                        // visible index of 18, or no visible items at all, yields null.
                        if (lastItem.getIndex() != layoutInfo.getTotalItemsCount() - 1) {
                            lastItem = null;
                        }
                        if (lastItem != null) {
                            lastItemValue = lastItem.getSize();
                        }
                    }
                    return new Triple(size, range, lastItemValue);
                }
        }
    }
}
