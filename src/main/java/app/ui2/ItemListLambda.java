package app.ui2;

import java.util.ArrayList;

/**
 * Both index values make the same SearchOverlay call. The constructor's i becomes flags and i3
 * becomes index, which differs from the parameter order.
 */
public final class ItemListLambda implements z2.e_2 {
    public final int index;
    public final ArrayList items;
    public final z2.a_2 onClick;
    public final int flags;
    public final int changedFlags;

    public ItemListLambda(ArrayList arrayList, int i, z2.a_2 function0, int i2, int i3) {
        this.index = i3;
        this.items = arrayList;
        this.flags = i;
        this.onClick = function0;
        this.changedFlags = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                ((Number) obj2).intValue();
                // changedFlags is passed with its low bit set.
                int d0 = O.d_2.d0(this.changedFlags | 1);
                AgentScreens.SearchOverlay(this.items, this.flags, this.onClick, composer, d0);
                return m2.z_2.a;
            default:
                O.q_2 composer2 = (O.q_2) obj;
                ((Number) obj2).intValue();
                int d02 = O.d_2.d0(this.changedFlags | 1);
                AgentScreens.SearchOverlay(this.items, this.flags, this.onClick, composer2, d02);
                return m2.z_2.a;
        }
    }
}
