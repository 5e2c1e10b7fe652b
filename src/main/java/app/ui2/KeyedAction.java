package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sidebar action on one conversation key. Kind 2 is the hidden list's "取消隐藏": it shows the
 * conversation in the sidebar again through the actions' hide callback.
 */
public final class KeyedAction implements Function0 {
    public final GrokSidebarActions actions;
    public final int kind;
    public final String key;

    public KeyedAction(GrokSidebarActions actions, int kind, String key) {
        this.actions = actions;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        this.actions.hide.invoke(this.key, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
