/*
 * Restarts the search screen composable with the query, hint, results, searching flag, recent list
 * and callbacks captured at its first call, so the runtime can recompose that call alone. The
 * incoming changed int is read and discarded, and the stored mask is used instead.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent3 implements Function2 {
    public final List results;
    public final Function2 onOpenHit;
    public final Function0 onClose;
    public final List recent;
    public final int flags;
    public final String query;
    public final boolean searching;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final int defaults;
    public final String hint;
    public final Function1 onPickRecent;

    /**
     * function1 becomes onQueryChange, function12 onSearch and function14 onPickRecent. i is the
     * caller's changed mask and i2 its default-parameter mask.
     */
    public ScreenContent3(String query, String hint, List results, boolean z, Function2 onOpenHit, Function1 function1, Function1 function12, Function0 onClose, List recent, Function1 function14, int i, int i2) {
        this.query = query;
        this.hint = hint;
        this.results = results;
        this.searching = z;
        this.onOpenHit = onOpenHit;
        this.onQueryChange = function1;
        this.onSearch = function12;
        this.onClose = onClose;
        this.recent = recent;
        this.onPickRecent = function14;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 forces recomposition under Compose's changed-flag convention, so the screen is
        // redrawn even when every argument compares equal.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order, not the field order. Flags and defaults are
        // kept apart and go after the composer, with defaults last.
        ChatActions.SearchContent(this.query, this.hint, this.results, this.searching, this.onOpenHit, this.onQueryChange, this.onSearch, this.onClose, this.recent, this.onPickRecent, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
