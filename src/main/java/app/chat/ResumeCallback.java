/*
 * Adapts a no-argument callback to a one-argument function that runs the callback and returns
 * Unit. Kind 0 accepts a Throwable, cast but otherwise ignored; any other kind requires a non-null
 * SuccessState before running it. The constructor takes the callback first and the kind second.
 */
package app.chat;

import app.ui.SuccessState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeCallback implements Function1 {
    public final int kind;
    public final Function0 callback;

    public ResumeCallback(Function0 callback, int kind) { this.kind = kind; this.callback = callback; }

    @Override public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) object;
                callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SuccessState state = (SuccessState) object;
                Intrinsics.checkNotNullParameter(state, "it");
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
