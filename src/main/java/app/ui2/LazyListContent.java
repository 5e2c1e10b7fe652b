package app.ui2;

import java.util.List;

public final class LazyListContent implements z2.c_2 {
    public final List items;
    public final boolean expanded;
    public final z2.a_2 onAddClick;
    public final int index;
    public final app.model.AgentType style;
    public final app.ui3.EdaPalette colors;
    public final String title;
    public final z2.a_2 onExpand;
    public final z2.c_2 header;
    public final z2.c_2 itemContent;

    /**
     * Parameter order differs from field order, and expanded comes after title. Callers must match
     * it positionally.
     */
    public LazyListContent(List items, z2.a_2 onAddClick, int index, app.model.AgentType style,
                           app.ui3.EdaPalette colors, String title, boolean expanded, z2.a_2 onExpand, z2.c_2 header, z2.c_2 itemContent) {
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
    public final Object i(Object obj) {
        v.g_2 scope = (v.g_2) obj;
        A2.k_2.e(scope, "$this$LazyColumn");
        z2.a_2 onAddClick = this.onAddClick;
        int index = this.index;
        app.model.AgentType style = this.style;
        app.ui3.EdaPalette colors = this.colors;
        // Entries are emitted in a fixed order: the installed-count block, then the Default block
        // only when items is empty, then one entry per item, then Melody.footer.
        InstalledCountItem installed = new InstalledCountItem(onAddClick, index, style, colors);
        v.g_2.v(scope, null, new W.a_2(1956599680, installed, true), 3);
        List items = this.items;
        // An empty list still reaches scope.w below, with a count of 0.
        if (items.isEmpty()) {
            boolean expanded = this.expanded;
            z2.a_2 onExpand = this.onExpand;
            String title = this.title;
            Default packaging = new Default(title, style, colors, expanded, onExpand);
            v.g_2.v(scope, null, new W.a_2(1565419269, packaging, true), 3);
        }
        StringLabelLambda labeler = new StringLabelLambda(13);
        // size, spec, contentType and tabItem all hold the same items list, so the count and the
        // per-index lookups come from one source.
        int size = items.size();
        A0.k0_2 spec = new A0.k0_2(labeler, 26, items);
        DeletedRecord contentType = new DeletedRecord(3, items);
        z2.c_2 header = this.header;
        z2.c_2 itemContent = this.itemContent;
        TabLazyItem tabItem = new TabLazyItem(items, header, itemContent);
        scope.w(size, spec, contentType, new W.a_2(-632812321, tabItem, true));
        v.g_2.v(scope, null, Melody.footer, 3);
        return m2.z_2.a;
    }
}
