/*
 * Fills a LazyColumn with one row per bot. It hands LazyListScope.items the bot count, a key
 * function, a content-type function and a composable row built by GroupMemberRow. The row receives
 * the chat state, tabs, query, click callbacks and two shared mutable states. Those states are
 * passed through as they are, so every row reads and writes the same selected and expanded values.
 */
package app.ui2;

import app.chat.ChatUiState;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationLazyColumnBuilder implements Function1 {
    public final List $bots;
    public final ChatUiState $list;
    public final List $tabs;
    public final String $query;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final Function2 $onBotClick;
    public final Function1 $onDismiss;
    public final Function2 $onConfirm;
    public final MutableState $selected$delegate;
    public final MutableState $expanded$delegate;

    public ConversationLazyColumnBuilder(List bots, ChatUiState list, List tabs, String query, Function1 onItemClick, Function1 onItemLongClick, Function2 onBotClick, Function1 onDismiss, Function2 onConfirm, MutableState selected, MutableState expanded) {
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
        LazyListScope listScope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        AccessibilityLabels keySelector = new AccessibilityLabels(7);
        List bots = this.$bots;
        // The count is read once here, when the builder runs. The same list instance also backs
        // the key, content-type and row lookups.
        int size = bots.size();
        DispatchLambda keyFactory = new DispatchLambda(keySelector, 0, (ArrayList) bots);
        MessageKindLabeler contentType = new MessageKindLabeler(5, bots);
        GroupMemberRow row = new GroupMemberRow(bots, this.$list, this.$tabs, this.$query, this.$onItemClick, this.$onItemLongClick, this.$onBotClick, this.$onDismiss, this.$onConfirm, this.$selected$delegate, this.$expanded$delegate);
        // items takes the count first, then the key and content-type functions, then the row body
        // wrapped as a composable lambda under a fixed key.
        listScope.items(size, keyFactory, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, row));
        return Unit.INSTANCE;
    }
}
