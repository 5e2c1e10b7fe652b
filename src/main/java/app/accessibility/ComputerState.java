/*
 * Zero-argument callbacks with two behaviours chosen by the constructor. The registry form removes
 * its key from the registry's store, and only when its flag is set. The field form requests focus
 * for a text field or, when the field is already focused, may show the keyboard.
 */
package app.accessibility;

import kotlin.Unit;
import app.focus.FocusResult;
import app.foundation.FieldState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.saved.StateRegistry;

public final class ComputerState extends Lambda implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Object target;
    public final Object argument;

    public ComputerState(boolean flag, StateRegistry registry, String key) {
        super(0);
        this.variant = 0;
        this.flag = flag;
        this.target = registry;
        this.argument = key;
    }

    public ComputerState(FieldState state, FocusResult focusResult, boolean flag) {
        super(0);
        this.variant = 1;
        this.target = state;
        this.argument = focusResult;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.flag) {
                    StateRegistry registry = (StateRegistry) this.target;
                    String key = (String) this.argument;
                    registry.store.remove(key);
                }
                return Unit.INSTANCE;
            default:
                FieldState state = (FieldState) this.target;
                // When the field is focused, the keyboard is shown only if the flag is false and a
                // keyboard is attached; when it is not focused, focus is requested. Either way the
                // callback returns TRUE, so a focused field with the flag set does nothing yet
                // still reports TRUE.
                if (state.hasFocus()) {
                    if (!this.flag) {
                        CheckMode keyboard = state.keyboard;
                        if (keyboard != null) {
                            ((KeyboardController) keyboard).show();
                        }
                    }
                } else {
                    ((FocusResult) this.argument).request();
                }
                return Boolean.TRUE;
        }
    }

}
