package app.ui2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both branches make the same ChatComponents.ProgressCard call, so the variant value does not
 * change what is drawn. In each branch only the low bit of changed is forced on.
 */
public final class ItemListContent implements Function2 {
    public final int variant;
    public final List items;
    public final int changed;

    public ItemListContent(List items, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                O.q_2 Composer = (O.q_2) p1;
                ((Number) p2).intValue();
                ChatComponents.ProgressCard(this.items, Composer, O.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                O.q_2 Composer2 = (O.q_2) p1;
                ((Number) p2).intValue();
                ChatComponents.ProgressCard(this.items, Composer2, O.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
