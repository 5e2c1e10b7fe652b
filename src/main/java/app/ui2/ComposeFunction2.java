/*
 * Restart lambda for a list composable: when Compose invokes it with a Composer, it calls the
 * composable again with the captured items and content lambda, so that one call can recompose on
 * its own.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction2 implements Function2 {
    public final int kind;
    public final Function1 content;
    public final int changedBits;
    public final List items;

    /**
     * kind is the last constructor argument, and changedBits is the caller's original changed
     * mask, which every invoke reuses.
     */
    public ComposeFunction2(List items, Function1 content, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // changedObj is only unboxed, and a non-Integer fails the cast. Bit 0 of changedBits is
        // always set before updateChangedFlags. Any kind but 0 routes to ItemGroups.
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                ChatComponents.EntryList(items, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            default:
                CallScreenKt.ItemGroups(items, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
