/*
 * Replays a stored AgentScreens.SearchOverlay call with the Composer given to invoke, passing
 * items, flags and onClick unchanged. index selects a switch branch. Both branches make the
 * identical call with changedFlags' low bit forced on, so every index value gives the same result.
 */
package app.ui2;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    public final int index;
    public final ArrayList items;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    /**
     * Arguments are stored out of order: the second becomes flags, the fourth changedFlags and the
     * fifth index. For example, (list, 3, cb, 8, 0) stores flags 3, changedFlags 8 and index 0.
     */
    public ItemListLambda(ArrayList arrayList, int i, Function0 function0, int i2, int i3) {
        this.index = i3;
        this.items = arrayList;
        this.flags = i;
        this.onClick = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // With changedFlags 8, this passes 9 to updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentScreens.SearchOverlay(this.items, this.flags, this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentScreens.SearchOverlay(this.items, this.flags, this.onClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
