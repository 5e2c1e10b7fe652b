/*
 * Defers a call to onSelect with a fixed index: invoke boxes index into an Integer, passes it to
 * onSelect and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexSelectAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final int index;

    public IndexSelectAction(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.onSelect = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so variant never changes the result.
        switch (this.variant) {
            case 0:
                Integer num = this.index;
                this.onSelect.invoke(num);
                return Unit.INSTANCE;
            default:
                Integer num2 = this.index;
                this.onSelect.invoke(num2);
                return Unit.INSTANCE;
        }
    }
}
