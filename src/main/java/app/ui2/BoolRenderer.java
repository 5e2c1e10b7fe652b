/*
 * Keeps the arguments of ChatComponents.SendButton and replays the call on invoke with the given
 * Composer. The two display booleans, the expanded flag, both callbacks and the stored flags pass
 * through unchanged, except that the flags get bit 0 forced on and go through updateChangedFlags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoolRenderer implements Function2 {
    public final boolean showTop;
    public final boolean showBottom;
    public final boolean expanded;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;

    public BoolRenderer(boolean showTop, boolean showBottom, boolean expanded, Function0 onFirst, Function0 onSecond, int flags) {
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.expanded = expanded;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only checked by getClass on the next statement, which throws on
        // null; its value plays no part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, stored flags 4 becomes 5 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ChatComponents.SendButton(this.showTop, this.showBottom, this.expanded, this.onFirst, this.onSecond, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
