/*
 * Zero-argument callback that forwards one AgentSummary, or only its id, to a one-argument
 * callback, with kind choosing what is passed.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {

    public final int kind;
    public final AgentSummary item;
    public final Function1 callback;

    public ActionRunnable(Function1 callback, AgentSummary agentSummary, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = agentSummary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0, and every kind other than 1 and 2, passes only item.id.
                this.callback.invoke(this.item.id);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 passes the whole summary object.
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = this.callback;
                // Only kind 2 allows a null callback and skips the call in that case; the other
                // kinds call it directly.
                if (function1 != null) {
                    function1.invoke(this.item.id);
                }
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item.id);
                return Unit.INSTANCE;
        }
    }
}
