package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Content-type lambda of a LazyColumn items(list) call that gives no content type: items[index] is
 * read and the type is null. kind only tells the call sites apart.
 */
public final class ListContentType implements Function1 {
    public final int kind;
    public final List items;

    public ListContentType(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
