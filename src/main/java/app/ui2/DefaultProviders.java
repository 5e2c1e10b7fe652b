package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Defaults of the avatar composables: kind 18 is the finish callback that does nothing, every other
 * kind (20, the style local's default) provides nothing.
 */
public final class DefaultProviders implements Function0 {
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 18) {
            return Unit.INSTANCE;
        }
        return null;
    }
}
