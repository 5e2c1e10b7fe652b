/*
 * Zero-argument supplier over a shared query state and a source that switches on kind. Kind 0
 * yields a Boolean match test; any other kind yields a Pair of the source's current index and the
 * state's list. Both read the state value on each call.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.ui3.ItemInfo;
import app.ui3.RefreshSource;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SearchMatchSupplier implements Function0 {
    public final int kind;
    public final RefreshSource viewModel;
    public final MutableState queryState;

    /**
     * kind is the last argument, and only 0 selects the match test.
     */
    public SearchMatchSupplier(RefreshSource viewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.queryState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.queryState;
        RefreshSource source = this.viewModel;
        switch (this.kind) {
            case 0: {
                // True when the first queued key is among the currently listed entries.
                String firstOrNull = (String) CollectionOps.firstOrNull((List) state.getValue());
                // An empty queue or a busy source returns false without reading the entries.
                if (firstOrNull != null && !source.isBusy()) {
                    Object entries = source.getInfo().entries;
                    if (!((Collection) entries).isEmpty()) {
                        Iterator it = ((Iterable) entries).iterator();
                        while (it.hasNext()) {
                            // Matching is exact string equality on the key. With entries [a, b]
                            // and queue [b, c] the result is true; with queue [c] it is false.
                            if (((ItemInfo) it.next()).key.equals(firstOrNull)) {
                                return Boolean.TRUE;
                            }
                        }
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                Integer index = source.getInfo().index;
                float spacing = LayoutConstants.spacing;
                List value = (List) state.getValue();
                return new Pair(index, value);
            }
        }
    }
}
