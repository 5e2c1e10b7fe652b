/*
 * Restart callback for a device list screen: it captures every argument of
 * AgentScreens.DeviceListScreen plus two change-flag words, and when invoked with a composer it
 * replays the call with those exact values. The stored lists, strings, actions and slot go
 * straight from the fields into the call, so the screen receives the same objects that were
 * captured.
 */
package app.ui2;

import app.model.ConnectionState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemCard implements Function2 {
    public final List items;
    public final String text;
    public final ConnectionState connectionState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final List moreItems;
    public final boolean flag;
    public final String label;
    public final Function3 slot;
    public final Function0 lastAction;
    /**
     * changed and changed1 map, in order, to the two int flag arguments that follow the composer.
     */
    public final int changed;
    public final int changed1;

    public ItemCard(List items, String text, ConnectionState connectionState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, List moreItems, boolean flag, String label, Function3 slot, Function0 lastAction, int changed, int changed1) {
        this.items = items;
        this.text = text;
        this.connectionState = connectionState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.moreItems = moreItems;
        this.flag = flag;
        this.label = label;
        this.slot = slot;
        this.lastAction = lastAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; its value is never read, but a null or
        // non-Integer argument throws before the screen is called.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first changed word gets its lowest bit forced on. changed1 reaches updateChangedFlags
        // unaltered.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments are passed in field declaration order.
        AgentScreens.DeviceListScreen(this.items, this.text, this.connectionState, this.firstAction, this.secondAction, this.thirdAction, this.moreItems, this.flag, this.label, this.slot, this.lastAction, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
