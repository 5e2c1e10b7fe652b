/*
 * Keeps every argument of one AgentPulse call so the recompose scope can run that exact call
 * again. invoke casts its first argument to the Composer and unboxes the Integer second argument
 * without using it, because the flags are rebuilt from the stored changed value.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatRowKt.AgentPulse: recomposes it with the same arguments, the original
 * $changed with bit 0 set and the same default mask.
 */
public final class OwnerAttachedBoundary implements Function2 {
    public final String label;
    public final boolean selected;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    /**
     * Handed back as AgentPulse's last argument exactly as it was captured, so the replayed call
     * sees the same mask as the first one.
     */
    public final int defaultBits;

    public OwnerAttachedBoundary(String label, boolean selected, Modifier modifier, boolean enabled, Function0 onClick, int changed, int defaultBits) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ChatRowKt.AgentPulse(this.label, this.selected, this.modifier, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
