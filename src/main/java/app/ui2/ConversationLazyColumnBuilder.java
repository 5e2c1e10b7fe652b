package app.ui2;

import app.accessibility.IndexedKeyLambda;
import app.chat.ChatUiState;
import java.util.List;

/**
 * Builds the LazyColumn with one item per bot.
 */
public final class ConversationLazyColumnBuilder implements z2.Function1 {
    public final List $bots;
    public final ChatUiState $list;
    public final List $tabs;
    public final String $query;
    public final z2.Function1 $onItemClick;
    public final z2.Function1 $onItemLongClick;
    public final z2.Function2 $onBotClick;
    public final z2.Function1 $onDismiss;
    public final z2.Function2 $onConfirm;
    public final O.c0_2 $selected$delegate;
    public final O.c0_2 $expanded$delegate;

    public ConversationLazyColumnBuilder(List bots, ChatUiState list, List tabs, String query, z2.Function1 onItemClick, z2.Function1 onItemLongClick, z2.Function2 onBotClick, z2.Function1 onDismiss, z2.Function2 onConfirm, O.c0_2 selected, O.c0_2 expanded) {
        this.$bots = bots;
        this.$list = list;
        this.$tabs = tabs;
        this.$query = query;
        this.$onItemClick = onItemClick;
        this.$onItemLongClick = onItemLongClick;
        this.$onBotClick = onBotClick;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$selected$delegate = selected;
        this.$expanded$delegate = expanded;
    }

    @Override
    public final Object invoke(Object receiver) {
        v.g_2 listScope = (v.g_2) receiver;
        A2.Intrinsics.e(listScope, "$this$LazyColumn");
        KeySelectors keySelector = new KeySelectors(7);
        List bots = this.$bots;
        // The item count, key factory and content type all use the same bots list, so their sizes
        // agree.
        int size = bots.size();
        // LazyColumn keys must be unique across items. Duplicate keys cause a runtime failure.
        IndexedKeyLambda keyFactory = new IndexedKeyLambda(keySelector, 28, bots);
        MessageKindLabeler contentType = new MessageKindLabeler(5, bots);
        // Every row gets the same state holders, so selection and expansion are shared across the
        // list.
        GroupMemberRow row = new GroupMemberRow(bots, this.$list, this.$tabs, this.$query, this.$onItemClick, this.$onItemLongClick, this.$onBotClick, this.$onDismiss, this.$onConfirm, this.$selected$delegate, this.$expanded$delegate);
        listScope.w(size, keyFactory, contentType, new W.a_2(-632812321, row, true));
        return m2.Unit.a;
    }
}
