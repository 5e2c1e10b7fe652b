/*
 * Adapts two composable calls to the two-argument form Compose invokes with a Composer and a
 * changed flag. The BotTemplate constructor sets mode 0, and invoke then renders
 * AgentScreens.showImportItem. The Function0 constructor sets mode 1, and invoke then renders
 * AgentScreens.AgentCreatePrompt. Both branches pass enabled and derive their flags from key in
 * the same way.
 */
package app.ui2;

import app.model.BotTemplate;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int mode;
    /**
     * Holds a BotTemplate in mode 0 and a Function0 in mode 1, and invoke casts it by mode, so
     * pairing the wrong type with a mode would throw ClassCastException.
     */
    public final Object content;
    public final boolean enabled;
    public final int key;

    public ComposableWrapper(BotTemplate botTemplate, boolean enabled, int key) {
        this.mode = 0;
        this.content = botTemplate;
        this.enabled = enabled;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // key is ORed with 1 before updateChangedFlags, so bit 0 is always set; for example, key 6 becomes
                // 7. changedArg is unboxed but otherwise unused.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                AgentScreens.showImportItem((BotTemplate) this.content, this.enabled, composer, updatedFlags);
                return Unit.INSTANCE;
            // Reached for mode 1, the only other value the constructors set.
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                AgentScreens.AgentCreatePrompt(this.enabled, (Function0) this.content, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ComposableWrapper(boolean enabled, Function0 onClick, int key) {
        this.mode = 1;
        this.enabled = enabled;
        this.content = onClick;
        this.key = key;
    }
}
