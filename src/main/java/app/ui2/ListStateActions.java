package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error callback of the avatar image viewer (kind 8): a failed image moves the index to the
 * next one; past the last image the viewer shows nothing.
 */
public final class ListStateActions implements Function1 {
    public final List images;
    public final int kind;
    public final State indexState;

    public ListStateActions(List images, int kind, State indexState) {
        this.images = images;
        this.kind = kind;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object state) {
        int index = ((Number) this.indexState.getValue()).intValue();
        if (index < this.images.size()) {
            ((MutableState) this.indexState).setValue(index + 1);
        }
        return Unit.INSTANCE;
    }
}
