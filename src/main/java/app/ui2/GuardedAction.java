/*
 * Wraps a callback so that invoking it runs the callback only when suppressed is false. Every kind
 * takes the same path and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuardedAction implements Function0 {
    public final Function0 action;
    public final boolean suppressed;
    public final int kind;

    public GuardedAction(boolean suppressed, Function0 action, int kind) {
        this.kind = kind;
        this.suppressed = suppressed;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                if (!this.suppressed) {
                    // When suppressed is true nothing runs, but Unit is still returned.
                    this.action.invoke();
                }
                return unit;
            default:
                if (!this.suppressed) {
                    this.action.invoke();
                }
                return unit;
        }
    }
}
