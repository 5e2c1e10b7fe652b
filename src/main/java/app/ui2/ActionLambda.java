package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A menu entry's click: closes the menu (its expanded state becomes false), then runs the entry's
 * action. kind only tells the entries apart.
 */
public final class ActionLambda implements Function0 {
    public final Function0 action;
    public final MutableState expanded;
    public final int kind;

    public ActionLambda(Function0 action, MutableState expanded, int kind) {
        this.action = action;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
