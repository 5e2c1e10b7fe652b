package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Dispose action of ChangeHandler's effect: the effect hands enabled to the held callback when it
 * starts, and this hands it false when the effect leaves.
 */
public final class CallbackDisposer implements DisposableEffectResult {
    public final State callbackHolder;

    public CallbackDisposer(State callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void dispose() {
        ((Function1) this.callbackHolder.getValue()).invoke(Boolean.FALSE);
    }
}
