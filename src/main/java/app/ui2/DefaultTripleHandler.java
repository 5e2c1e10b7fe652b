package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The default for an optional three-argument callback: the arguments are ignored.
 */
public final class DefaultTripleHandler implements Function3 {
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
