/*
 * A no-argument action that passes the stored agent's id to a one-argument handler; both switch
 * branches make the same call.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleSubmitAction implements Function0 {
    public final int mode;
    public final Function1 handler;
    public final AgentSummary holder;

    public TitleSubmitAction(Function1 handler, AgentSummary holder, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id is read when the action runs, not when it is built, so a later change to
                // the holder's id would be seen; a null holder throws NullPointerException.
                this.handler.invoke(this.holder.id);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(this.holder.id);
                return Unit.INSTANCE;
        }
    }
}
