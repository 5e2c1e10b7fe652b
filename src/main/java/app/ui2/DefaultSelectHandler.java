package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The default for an optional one-argument callback: the argument is ignored.
 */
public final class DefaultSelectHandler implements Function1 {
    public final int kind;

    public DefaultSelectHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
