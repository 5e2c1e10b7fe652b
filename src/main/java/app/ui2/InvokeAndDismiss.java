/*
 * Wraps a confirm callback so that running it also hides the dialog: the action runs first, then
 * the shared visibility state is set to false.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the confirmed action, then closes the dialog whose visibility the state holds.
 */
public final class InvokeAndDismiss implements Function0 {
    public final Function0 action;
    public final MutableState dialogState;
    public final int kind;

    public InvokeAndDismiss(Function0 action, MutableState dialogState, int kind) {
        this.action = action;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The action runs before the state change, so an exception thrown from it leaves the
        // dialog open.
        this.action.invoke();
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
