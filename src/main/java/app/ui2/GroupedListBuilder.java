/*
 * Fills a lazy column from a list of (title, items) pairs. Each pair yields a header item followed
 * by one item per entry, and a single unkeyed trailing item closes the list. Row content receives
 * the query, the header flag and both click callbacks captured here.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupedListBuilder implements Function1 {
    public final ArrayList groups;
    public final String query;
    public final boolean showHeaders;
    public final Function1 onItemClick;
    public final Function1 onHeaderClick;

    public GroupedListBuilder(ArrayList arrayList, String str, boolean z, Function1 function1, Function1 function12) {
        this.groups = arrayList;
        this.query = str;
        this.showHeaders = z;
        this.onItemClick = function1;
        this.onHeaderClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Groups are emitted in list order. A group with an empty items list still gets its
        // header.
        for (Pair group : (ArrayList<Pair>) this.groups) {
            String title = (String) group.getFirst();
            List items = (List) group.getSecond();
            // Header keys are "h-" plus the title. Titles must therefore be distinct, because a
            // lazy list does not accept duplicate keys.
            LazyColumn.item(CommonUtils.concat("h-", title), null, (Function3) new ComposableLambdaImpl(2019627625, true, new ContentSlot2(4, title)));
            DispatchLambda dispatchLambda = new DispatchLambda(new LabelMapper(23), 6, items);
            MessageKindLabeler messageKindLabeler = new MessageKindLabeler(11, items);
            Function1 onItemClick = this.onItemClick;
            Function1 onHeaderClick = this.onHeaderClick;
            String query = this.query;
            boolean showHeaders = this.showHeaders;
            // LazyListScope.items takes a count, a key function, a content-type function and the
            // item content. So dispatchLambda supplies the keys and messageKindLabeler the content
            // types.
            LazyColumn.items(items.size(), dispatchLambda, messageKindLabeler, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, new ItemRowLambda(items, query, showHeaders, onItemClick, onHeaderClick)));
        }
        // A null key lets the lazy list give this trailing item a position-based key.
        LazyColumn.item(null, null, (Function3) DefaultGroupTheme.groupStyle);
        return Unit.INSTANCE;
    }
}
