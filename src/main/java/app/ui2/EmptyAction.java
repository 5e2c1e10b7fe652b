package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default for an optional no-argument callback: invoking it does nothing.
 */
public final class EmptyAction implements Function0 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
