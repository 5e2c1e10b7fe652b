package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The default for an optional two-argument callback: both arguments are ignored.
 */
public final class EmptyBiHandler implements Function2 {
    public final int kind;

    public EmptyBiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Unit.INSTANCE;
    }
}
