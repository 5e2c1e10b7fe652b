/*
 * Replays one of four composable calls through the Function2 form, so the call can be made again
 * with the arguments it was built with. Each constructor records its target in kind and places its
 * arguments in shared untyped slots. invoke switches on kind, casts the slots back, and passes the
 * stored changed mask through updateChangedFlags with bit 1 set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.chat.AppState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class ComposeCallWrapper implements Function2 {
    /**
     * kind 0 is the group name dialog, 1 the selectable chip, 2 the login screen, and any other
     * value the voice picker. Slots are assigned differently for each kind, so the constructor and
     * the matching invoke branch must agree on which slot holds what.
     */
    public final int kind;
    public final Object $primary;
    public final Object $secondary;
    public final Object $tertiary;
    public final Function0 $onDismiss;
    public final Object $action;
    public final boolean $enabled;
    public final int $$changed;

    public ComposeCallWrapper(AppState appState, Function3 function3, Function1 function1, Function0 function0, Function0 function02, boolean bl, int n) {
        this.kind = 2;
        this.$primary = appState;
        this.$secondary = function3;
        this.$tertiary = function1;
        this.$onDismiss = function0;
        this.$action = function02;
        this.$enabled = bl;
        this.$$changed = n;
    }

    public ComposeCallWrapper(String string, String string2, ExportAction exportAction, boolean bl, String string3, Function0 function0, int n) {
        this.kind = 1;
        this.$primary = string;
        this.$secondary = string2;
        this.$action = exportAction;
        this.$enabled = bl;
        this.$tertiary = string3;
        this.$onDismiss = function0;
        this.$$changed = n;
    }

    public ComposeCallWrapper(String string, String string2, boolean bl, Function0 function0, Function1 function1, Function0 function02, int n) {
        this.kind = 0;
        this.$primary = string;
        this.$secondary = string2;
        this.$enabled = bl;
        this.$onDismiss = function0;
        this.$tertiary = function1;
        this.$action = function02;
        this.$$changed = n;
    }

    /**
     * For kind 3 the list goes in $secondary and the selected string in $primary. invoke reaches
     * this case through default.
     */
    public ComposeCallWrapper(List list, String string, boolean bl, Function1 function1, Function1 function12, Function0 function0, int n) {
        this.kind = 3;
        this.$secondary = list;
        this.$primary = string;
        this.$enabled = bl;
        this.$tertiary = function1;
        this.$action = function12;
        this.$onDismiss = function0;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        switch (this.kind) {
            default: {
                ((Integer)object2).getClass();
                // Setting bit 1 before updateChangedFlags is the Compose convention for forcing
                // the replayed call to recompose.
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CallScreenKt.VoicePickerDialog((List)this.$secondary, (String)this.$primary, this.$enabled, (Function1)this.$tertiary, (Function1)this.$action, this.$onDismiss, composer, n);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer)object2).getClass();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // $onDismiss and $action are both Function0 here and are passed in that order,
                // matching the login constructor's parameter order.
                AgentScreens.showLoginScreen((AppState)this.$primary, (Function3)this.$secondary, (Function1)this.$tertiary, this.$onDismiss, (Function0)this.$action, this.$enabled, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)object2).intValue();
                int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // For the chip kind, $action holds the ExportAction and $tertiary holds a third
                // string.
                AgentScreens.SelectableChip((String)this.$primary, (String)this.$secondary, (ExportAction)this.$action, this.$enabled, (String)this.$tertiary, this.$onDismiss, composer, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((Integer)object2).intValue();
        int n = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Case 0 falls out of the switch to reach this group name dialog call. Its Function1 sits
        // in $tertiary and its second Function0 in $action.
        AgentScreens.GroupNameDialog((String)this.$primary, (String)this.$secondary, this.$enabled, this.$onDismiss, (Function1)this.$tertiary, (Function0)this.$action, composer, n);
        return Unit.INSTANCE;
    }
}
