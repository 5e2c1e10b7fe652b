package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Key lambda of a LazyColumn items(list, key) call: the key of the entry at an index is key applied
 * to items[index]. kind only tells the call sites apart.
 */
public final class RoutineItemKey implements Function1 {
    public final Function1 key;
    public final int kind;
    public final List items;

    public RoutineItemKey(Function1 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
