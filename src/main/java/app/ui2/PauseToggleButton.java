/*
 * Lazy list item body that shows a routine's pause or resume button. It picks the label from the
 * routine's enabled flag and keeps a remembered ContextAction click handler inside a replace
 * group. It then passes that handler, the label and the enabled flag to RoutineActionButton.
 */
package app.ui2;

import app.model.AgentRoutine;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PauseToggleButton implements Function3 {

    public final Function3 onToggle;
    public final AgentRoutine state;
    public final boolean enabled;

    public PauseToggleButton(AgentRoutine state, boolean enabled, Function3 onToggle) {
        this.state = state;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // intValue carries the Compose changed bits for this item.
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When the masked bits equal 16 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and no
        // button is emitted.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AgentRoutine agentRoutine = this.state;
            boolean running = agentRoutine.enabled;
            // The label starts as the first string and switches to the second when the routine is
            // enabled.
            String str = "\u6062\u590d";
            if (running) {
                str = "\u6682\u505c";
            }
            Function3 toggle = this.onToggle;
            // The fixed group key identifies this remember block, and the group must be closed by
            // the endReplaceGroup call below.
            composer.startReplaceGroup(-1092216681);
            // The non-short-circuit | runs both checks on every recomposition, so changedInstance
            // is called even when changed already returned true.
            boolean changed = composer.changed(toggle) | composer.changedInstance(agentRoutine);
            Object remembered = composer.rememberedValue();
            // A new ContextAction is stored when changed is true or the slot still holds Composer.Companion.getEmpty().
            // Otherwise the stored instance is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // The handler captures the current toggle callback and routine, which is why a
                // change to either one forces a new instance.
                remembered = new ContextAction(toggle, 0, agentRoutine);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ChatActions.RoutineActionButton(str, this.enabled, 0L, (Function0) remembered, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
