package app.accessibility;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Key (or content type) of a lazy-list item given its index, as LazyListScope.items(list, key)
 * builds it: the selector applied to the item at that index of the list.
 */
public final class ItemKeyLambda implements Function1 {
    public final Function1 selector;
    public final int kind;
    public final List items;

    public ItemKeyLambda(Function1 selector, int kind, List items) {
        this.selector = selector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(this.items.get(((Number) index).intValue()));
    }
}
