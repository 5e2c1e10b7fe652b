package app.ui2;

import app.model.SidebarSection;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu item click of a sidebar group's menu: closes the menu (menuState back to null) and puts the
 * section's group into target, the rename (kind 0) or delete (kind 1) state.
 */
public final class ChatItem implements Function0 {
    public final int kind;
    public final SidebarSection section;
    public final MutableState menuState;
    public final MutableState target;

    public ChatItem(SidebarSection section, MutableState menuState, MutableState target, int kind) {
        this.kind = kind;
        this.section = section;
        this.menuState = menuState;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.menuState.setValue(null);
        this.target.setValue(this.section.group);
        return Unit.INSTANCE;
    }
}
