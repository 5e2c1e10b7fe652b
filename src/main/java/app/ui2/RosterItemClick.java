/*
 * Click handler that passes the holder's agent id to onSelect. Both kinds do the same thing and
 * return Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RosterItemClick implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final SortedAgent holder;

    public RosterItemClick(Function1 onSelect, SortedAgent holder, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                // The id is read through holder each time the handler is invoked.
                this.onSelect.invoke(this.holder.agent.id);
                unit = Unit.INSTANCE;
                break;
            default:
                this.onSelect.invoke(this.holder.agent.id);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
