package app.ui2;

import app.model.AgentSummary;

/**
 * Click handler that passes either the item's id or the whole item to callback, depending on kind.
 */
public final class ActionRunnable implements z2.a_2 {

    public final int kind;
    public final AgentSummary item;
    public final z2.c_2 callback;

    public ActionRunnable(z2.c_2 callback, AgentSummary agentSummary, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = agentSummary;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.i(this.item.id);
                return m2.z_2.a;
            case 1:
                // Kind 1 passes the AgentSummary itself, not its id.
                this.callback.i(this.item);
                return m2.z_2.a;
            case 2:
                z2.c_2 function1 = this.callback;
                // Only kind 2 allows a null callback, and then it does nothing.
                if (function1 != null) {
                    function1.i(this.item.id);
                }
                return m2.z_2.a;
            default:
                this.callback.i(this.item.id);
                return m2.z_2.a;
        }
    }
}
