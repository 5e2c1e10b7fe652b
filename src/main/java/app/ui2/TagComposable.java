package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A chat-list row's menu action: hands the row's list key and the chosen action to onAction.
 * Kind 2 is an agent row (SortedAgent), kind 3 a group row (MemberItem).
 */
public final class TagComposable implements Function1 {
    public final Function2 onAction;
    public final int kind;
    public final ChatItemOwner item;

    public TagComposable(Function2 onAction, int kind, ChatItemOwner item) {
        this.onAction = onAction;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object action) {
        this.onAction.invoke(this.item.getKey(), action);
        return Unit.INSTANCE;
    }
}
