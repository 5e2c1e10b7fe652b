/*
 * Gates writes from a boolean callback by pager page: each instance is bound to one page index at
 * construction, and it returns Unit whether or not it wrote.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Writes the boolean into state only while source.getCurrentPage() equals expectedId; any other value drops the
 * update.
 */
public final class MatchingValueUpdater implements Function1 {
    public final int expectedId;
    public final androidx.compose.foundation.pager.PagerState source;
    public final MutableState state;

    public MatchingValueUpdater(int expectedId, androidx.compose.foundation.pager.PagerState source, MutableState mutableState) {
        this.expectedId = expectedId;
        this.source = source;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        // The current page is read on each call, so the same instance starts or stops writing as
        // the pager moves. A null or non-Boolean argument fails at the cast above.
        int currentIndex = this.source.getCurrentPage();
        if (this.expectedId == currentIndex) {
            this.state.setValue(Boolean.valueOf(value));
        }
        return Unit.INSTANCE;
    }
}
