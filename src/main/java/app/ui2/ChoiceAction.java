/*
 * Picks one of two actions when invoked: useFirst, fixed at construction, selects primary or
 * secondary, the chosen action runs, and Unit is returned.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the primary action when useFirst is set, otherwise the secondary one.
 */
public final class ChoiceAction implements Function0 {
    /**
     * Any value is accepted; kind 0 and every other kind run the same selection.
     */
    public final int kind;
    public final boolean useFirst;
    public final Function0 primary;
    public final Function0 secondary;

    public ChoiceAction(boolean useFirst, Function0 primary, Function0 secondary, int kind) {
        this.kind = kind;
        this.useFirst = useFirst;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean first = this.useFirst;
                // Example: useFirst true runs only primary, and false runs only secondary; the
                // other action is never called.
                Function0 action = first ? this.primary : this.secondary;
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                boolean first2 = this.useFirst;
                Function0 action2 = first2 ? this.primary : this.secondary;
                action2.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
