package app.ui2;

import java.util.List;
import app.model.AgentType;

/**
 * Holds the arguments for one of two calls, chosen by kind: 0 calls ConfirmDialog and 1 calls
 * SelectableList. Fields change type per kind, so the casts in h must match the constructor that
 * set kind.
 */
public final class ComposeWrapper implements z2.e_2 {
    public final int kind;
    public final String groupKey;
    public final Object items;
    public final Object addDeviceLauncher;
    public final z2.a_2 onSubmit;
    public final z2.a_2 onDismiss;
    public final Object update;
    public final Object decode;
    public final boolean isOwner;
    public final int bucketIndex;
    public final int slotTable;

    @Override
    public final Object h(Object o, Object obj) {
        switch (kind) {
            case 0:
                O.q_2 composer = (O.q_2) o;
                ((Number) obj).intValue();
                // Kind 0 ORs the low bit into bucketIndex and passes slotTable unchanged; kind 1
                // ORs it into slotTable instead.
                int d0 = O.d_2.d0(bucketIndex | 1);
                AgentScreens.ConfirmDialog(groupKey, (String) items, (String) addDeviceLauncher, onSubmit, onDismiss, (String) update, (String) decode, isOwner, composer, d0, slotTable);
                return m2.z_2.a;
            default:
                O.q_2 composer2 = (O.q_2) o;
                ((Number) obj).intValue();
                int d02 = O.d_2.d0(slotTable | 1);
                AgentScreens.SelectableList((List) items, bucketIndex, (AgentType) addDeviceLauncher, groupKey, isOwner, onSubmit, onDismiss, (z2.c_2) update, (z2.c_2) decode, composer2, d02);
                return m2.z_2.a;
        }
    }

    /**
     * Sets kind 0; items, addDeviceLauncher, update and decode hold Strings.
     */
    public ComposeWrapper(String groupKey, String items, String addDeviceLauncher, z2.a_2 onSubmit, z2.a_2 onDismiss, String update, String decode, boolean isOwner, int bucketIndex, int slotTable) {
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
     * z2.c_2 callbacks.
     */
    public ComposeWrapper(List items, int bucketIndex, AgentType addDeviceLauncher, String groupKey, boolean isOwner, z2.a_2 onSubmit, z2.a_2 onDismiss, z2.c_2 update, z2.c_2 decode, int slotTable) {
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
