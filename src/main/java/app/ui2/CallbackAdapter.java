/*
 * Wraps a Function0 so it can be passed where a no-argument callback returning Unit is expected;
 * invoke runs the wrapped callback and always returns Unit.INSTANCE. kind picks a branch, but only
 * kind 1 behaves differently, skipping the call when callback is null. Every other kind, including
 * values outside 0 to 13, calls callback directly, so a null callback there throws
 * NullPointerException.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements Function0 {
    /**
     * Fixed at construction; of all values only 1 changes behaviour.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackAdapter(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                break;
            case 1:
                // Kind 1 treats callback as optional: when it is null nothing runs and Unit is
                // still returned.
                Function0 optionalCallback = this.callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                    break;
                }
                break;
            case 2:
                this.callback.invoke();
                break;
            case 3:
                this.callback.invoke();
                break;
            case 4:
                this.callback.invoke();
                break;
            case 5:
                this.callback.invoke();
                break;
            case 6:
                this.callback.invoke();
                break;
            case 7:
                this.callback.invoke();
                break;
            case 8:
                this.callback.invoke();
                break;
            case 9:
                this.callback.invoke();
                break;
            case 10:
                this.callback.invoke();
                break;
            case 11:
                this.callback.invoke();
                break;
            case 12:
                this.callback.invoke();
                break;
            case 13:
                this.callback.invoke();
                break;
            // Kinds below 0 or above 13 land here and behave exactly like kind 0.
            default:
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
