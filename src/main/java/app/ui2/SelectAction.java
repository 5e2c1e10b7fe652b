/*
 * A no-argument action that passes a stored CapabilityRow to a one-argument callback. Mode 1,
 * which the two-argument constructor always sets, calls it only when the row is not local. Every
 * other mode calls it every time.
 */
package app.ui2;

import app.model.CapabilityRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAction implements Function0 {
    public final int mode;
    public final CapabilityRow item;
    public final Function1 onAction;

    /**
     * Differs from the other constructor only in argument order and the fixed mode 1.
     */
    public SelectAction(CapabilityRow item, Function1 onAction) {
        this.mode = 1;
        this.item = item;
        this.onAction = onAction;
    }

    public SelectAction(Function1 onAction, CapabilityRow item, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                CapabilityRow capabilityRow = this.item;
                // A local row is skipped without effect, and invoke still returns Unit.
                if (!capabilityRow.isLocal()) {
                    this.onAction.invoke(capabilityRow);
                }
                return Unit.INSTANCE;
            case 2:
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.onAction.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
