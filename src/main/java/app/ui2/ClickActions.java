package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The success callback of the avatar image viewer (kind 1): a loaded image runs onFinished.
 */
public final class ClickActions implements Function1 {
    public final Function0 onFinished;
    public final int kind;

    public ClickActions(Function0 onFinished, int kind) {
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
