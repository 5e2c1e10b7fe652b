package app.ui2;

import app.model.ConnectionState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * This holds every argument of AgentScreens.ModelPickerMenu so the call can be repeated with the
 * same values. The second invoke argument is unused.
 */
public final class RoutineListContent implements Function2 {
    public final List items;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final Boolean checked;
    public final String subtitle;
    public final String caption;
    public final ConnectionState status;
    public final boolean loading;
    public final Function1 onClick;
    public final Function0 leading;
    public final Function0 trailing;
    public final int changedFlagsA;
    public final int changedFlagsB;

    /**
     * Field names do not match the parameters (value→label, error→subtitle, onDismiss→loading).
     * Only the positional order matters to invoke.
     */
    public RoutineListContent(List items, boolean enabled, String value, String placeholder, Boolean dropdownExpanded, String error, String helperText, ConnectionState status, boolean onDismiss, Function1 onSelected, Function0 leadingContent, Function0 trailingContent, int changedFlagsA, int changedFlagsB) {
        this.items = items;
        this.enabled = enabled;
        this.label = value;
        this.hint = placeholder;
        int i3 = changedFlagsA;
        this.checked = dropdownExpanded;
        this.subtitle = error;
        this.caption = helperText;
        this.status = status;
        this.loading = onDismiss;
        this.onClick = onSelected;
        this.leading = leadingContent;
        this.trailing = trailingContent;
        this.changedFlagsA = i3;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the first flag word gets bit 0 forced on, while changedFlagsB passes through
        // updateChangedFlags without it. For example, A=4 becomes 5 and B=4 stays 4.
        final int changedFlagsA = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlagsA);
        final int changedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
        AgentScreens.ModelPickerMenu(this.items, this.enabled, this.label, this.hint, this.checked, this.subtitle, this.caption, this.status, this.loading, this.onClick, this.leading, this.trailing, composer, changedFlagsA, changedFlagsB);
        return Unit.INSTANCE;
    }
}
