/*
 * Adapts a single Compose callback to three uses, chosen by kind. All three uses share one
 * MutableState. Kind 0 takes text-field input and stores it only when enabled and at most 60
 * characters long. Kind 1 is a keyboard action that sets the state to true when enabled. Any other
 * kind is a DisposableEffect body: it passes enabled to the function held in the state.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeHandler implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final MutableState state;

    public ChangeHandler(boolean z, MutableState mutableState, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The limit includes its end: a 60-character string is stored and a 61-character
                // one is dropped. When enabled is false, every edit is ignored, so the state keeps
                // its previous text.
                if (this.enabled && it.length() <= 60) {
                    this.state.setValue(it);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                if (this.enabled) {
                    Boolean bool = Boolean.TRUE;
                    this.state.setValue(bool);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Here the state must hold a Function1, or the cast throws. It runs once with the
                // enabled flag when the effect starts, and the same state holder goes to the
                // CallbackDisposer that is returned.
                State deviceStateHolder = this.state;
                ((Function1) deviceStateHolder.getValue()).invoke(Boolean.valueOf(this.enabled));
                return new CallbackDisposer(deviceStateHolder);
        }
    }
}
