/*
 * Back-press callback that reads the current function out of its MutableState on each press and
 * invokes it, so replacing the state's value changes the handler without re-registering.
 */
package d;

import androidx.compose.runtime.MutableState;

import androidx.activity.OnBackPressedCallback;

public final class e_2 extends OnBackPressedCallback {
    public final MutableState d;

    public e_2(MutableState state, boolean enabled) {
        super(enabled);
        d = state;
    }

    @Override
    public final void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) d.getValue()).invoke();
    }
}
