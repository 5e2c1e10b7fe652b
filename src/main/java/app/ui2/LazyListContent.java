/*
 * Builds the contents of a LazyColumn as a fixed sequence: a leading count row, a placeholder row
 * only when the list is empty, one row per list entry, and a trailing footer. style and colors
 * feed both the leading row and the placeholder. header and itemContent reach each entry row
 * through TabLazyItem.
 */
package app.ui2;

import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final List items;
    public final boolean expanded;
    public final Function0 onAddClick;
    public final int index;
    public final app.model.AgentType style;
    public final app.ui3.EdaPalette colors;
    public final String title;
    public final Function0 onExpand;
    public final Function1 header;
    public final Function1 itemContent;

    /**
     * onAddClick, index, style and colors feed the leading row; title, expanded and onExpand
     * matter only when the list is empty.
     */
    public LazyListContent(List items, Function0 onAddClick, int index, app.model.AgentType style,
                           app.ui3.EdaPalette colors, String title, boolean expanded, Function0 onExpand, Function1 header, Function1 itemContent) {
        this.items = items;
        this.onAddClick = onAddClick;
        this.index = index;
        this.style = style;
        this.colors = colors;
        this.title = title;
        this.expanded = expanded;
        this.onExpand = onExpand;
        this.header = header;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Function0 onAddClick = this.onAddClick;
        int index = this.index;
        app.model.AgentType style = this.style;
        app.ui3.EdaPalette colors = this.colors;
        InstalledCountItem installed = new InstalledCountItem(onAddClick, index, style, colors);
        // The single rows get null keys and content types, so in this builder only the per-entry
        // rows carry keys.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(1956599680, true, installed));
        List items = this.items;
        // An empty list still reaches scope.items below, with a count of 0.
        if (items.isEmpty()) {
            boolean expanded = this.expanded;
            Function0 onExpand = this.onExpand;
            String title = this.title;
            Default packaging = new Default(title, style, colors, expanded, onExpand);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(1565419269, true, packaging));
        }
        StringLabelLambda labeler = new StringLabelLambda(13);
        // Example: three entries yield five rows (count row, three entries, footer); an empty list
        // yields three (count row, placeholder, footer).
        int size = items.size();
        RoutineItemKey spec = new RoutineItemKey(labeler, 26, items);
        ListContentType contentType = new ListContentType(3, items);
        Function1 header = this.header;
        Function1 itemContent = this.itemContent;
        TabLazyItem tabItem = new TabLazyItem(items, header, itemContent);
        scope.items(size, spec, contentType, (Function4) new ComposableLambdaImpl(-632812321, true, tabItem));
        // The footer is a shared object held by Melody rather than a new lambda, so the same
        // instance is added on every call.
        scope.item(null, null, (Function3) Melody.footer);
        return Unit.INSTANCE;
    }
}
