/*
 * Defers a call to AgentScreens.ModelPickerMenu. Twelve values and two changed-flag words are
 * captured at construction, and invoke replays the call with the current composer after passing
 * each flag word through updateChangedFlags. All behaviour lives in the receiving composable; this
 * class only stores and forwards.
 */
package app.ui2;

import app.model.ConnectionState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RoutineListContent implements Function2 {
    public final List options;
    public final boolean enabled;
    public final String currentLabel;
    public final String hint;
    /**
     * Boxed, so a null value is stored and forwarded unchanged.
     */
    public final Boolean expanded;
    public final String error;
    public final String note;
    public final ConnectionState status;
    public final boolean loading;
    public final Function1 onSelect;
    public final Function0 onOpen;
    public final Function0 onDismiss;
    public final int changedFlagsA;
    public final int changedFlagsB;

    /**
     * Values are stored as given with no checks, and the options list is kept by reference.
     */
    public RoutineListContent(List options, boolean enabled, String currentLabel, String hint, Boolean expanded, String error, String note, ConnectionState status, boolean loading, Function1 onSelect, Function0 onOpen, Function0 onDismiss, int changedFlagsA, int changedFlagsB) {
        this.options = options;
        this.enabled = enabled;
        this.currentLabel = currentLabel;
        this.hint = hint;
        this.expanded = expanded;
        this.error = error;
        this.note = note;
        this.status = status;
        this.loading = loading;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second invoke argument is not used.
        Composer composer = (Composer) o;
        // Only the first flag word gets bit 0 forced on, while changedFlagsB passes through
        // updateChangedFlags without it. For example, A=4 becomes 5 and B=4 stays 4.
        final int changedFlagsA = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlagsA);
        final int changedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
        // Both flag words go last, after the composer, with A before B.
        AgentScreens.ModelPickerMenu(this.options, this.enabled, this.currentLabel, this.hint, this.expanded, this.error, this.note, this.status, this.loading, this.onSelect, this.onOpen, this.onDismiss, composer, changedFlagsA, changedFlagsB);
        return Unit.INSTANCE;
    }
}
