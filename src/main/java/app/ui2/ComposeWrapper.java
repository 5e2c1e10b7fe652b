/*
 * Stores the arguments for one of two AgentScreens composable calls. A constructor fills the
 * fields and fixes kind, and invoke later replays the call with the Composer it receives. Both
 * branches convert the second invoke argument to int, drop the value, and return Unit.INSTANCE.
 */
package app.ui2;

import java.util.List;
import app.model.AgentType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two calls, chosen by kind: 0 calls ConfirmDialog and 1 calls
 * SelectableList. Fields change type per kind, so the casts in invoke must match the constructor that
 * set kind.
 */
public final class ComposeWrapper implements Function2 {
    public final int kind;
    public final String groupKey;
    /**
     * Holds a String for kind 0 and a List for kind 1.
     */
    public final Object items;
    public final Object addDeviceLauncher;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    public final Object update;
    public final Object decode;
    public final boolean isOwner;
    public final int bucketIndex;
    public final int slotTable;

    @Override
    public final Object invoke(Object o, Object obj) {
        switch (kind) {
            case 0:
                // The intValue result is discarded, but the cast still requires a Number.
                Composer composer = (Composer) o;
                ((Number) obj).intValue();
                // For kind 0, bucketIndex supplies the changed flags with its low bit forced on,
                // so 6 becomes 7 before updateChangedFlags. slotTable is passed as the last
                // argument without change.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(bucketIndex | 1);
                AgentScreens.ConfirmDialog(groupKey, (String) items, (String) addDeviceLauncher, onSubmit, onDismiss, (String) update, (String) decode, isOwner, composer, updatedFlags, slotTable);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                ((Number) obj).intValue();
                // Kind 1 swaps the two ints: slotTable supplies the flags with its low bit forced
                // on, and bucketIndex is an ordinary SelectableList argument.
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(slotTable | 1);
                AgentScreens.SelectableList((List) items, bucketIndex, (AgentType) addDeviceLauncher, groupKey, isOwner, onSubmit, onDismiss, (Function1) update, (Function1) decode, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind 0. Every Object field holds a String here, matching the String casts in the case 0
     * branch.
     */
    public ComposeWrapper(String groupKey, String items, String addDeviceLauncher, Function0 onSubmit, Function0 onDismiss, String update, String decode, boolean isOwner, int bucketIndex, int slotTable) {
        this.kind = 0;
        this.groupKey = groupKey;
        this.items = items;
        this.addDeviceLauncher = addDeviceLauncher;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.update = update;
        this.decode = decode;
        this.isOwner = isOwner;
        this.bucketIndex = bucketIndex;
        this.slotTable = slotTable;
    }

    /**
     * Sets kind 1; items holds a List, addDeviceLauncher an AgentType, and update and decode hold
     * Function1 callbacks.
     */
    public ComposeWrapper(List items, int bucketIndex, AgentType addDeviceLauncher, String groupKey, boolean isOwner, Function0 onSubmit, Function0 onDismiss, Function1 update, Function1 decode, int slotTable) {
        this.kind = 1;
        this.items = items;
        this.bucketIndex = bucketIndex;
        this.addDeviceLauncher = addDeviceLauncher;
        this.groupKey = groupKey;
        this.isOwner = isOwner;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.update = update;
        this.decode = decode;
        this.slotTable = slotTable;
    }
}
