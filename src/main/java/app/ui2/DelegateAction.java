package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action (the sub pages' close and back actions all call closePage).
 */
public final class DelegateAction implements Function0 {
    public final Function0 action;
    public final int kind;

    public DelegateAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
