package app.ui2;

import app.model.RoutineRowState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click on a routine card: the card's routine becomes the selected one, and the edit and delete
 * flags of an earlier selection are cleared.
 */
public final class LoadStateAction implements Function0 {
    public final RoutineRowState item;
    public final MutableState selected;
    public final MutableState editing;
    public final MutableState deleting;

    public LoadStateAction(RoutineRowState item, MutableState selected, MutableState editing, MutableState deleting) {
        this.item = item;
        this.selected = selected;
        this.editing = editing;
        this.deleting = deleting;
    }

    @Override
    public final Object invoke() {
        this.editing.setValue(Boolean.FALSE);
        this.deleting.setValue(Boolean.FALSE);
        this.selected.setValue(this.item.routine);
        return Unit.INSTANCE;
    }
}
