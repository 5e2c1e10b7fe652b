package app.ui1;

import app.model.Operation;
import app.model.RoutineRowState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Switch callback of a routine card: asks onRun to ENABLE or disable the card's routine with the
 * switch's new value.
 */
public final class TagComposable implements Function1 {
    public final int kind;
    public final Function3 onRun;
    public final RoutineRowState item;

    public TagComposable(Function3 onRun, int kind, RoutineRowState item) {
        this.kind = kind;
        this.onRun = onRun;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean enabled = (Boolean) obj;
        this.onRun.invoke(this.item.routine.id, Operation.ENABLE, enabled);
        return Unit.INSTANCE;
    }
}
