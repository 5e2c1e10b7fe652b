/*
 * Recomposition entry that calls AgentPulse again with a captured title, color definition, int
 * argument, visibility and enabled flags, value adapter and modifier. The changed field, not
 * flags, carries the Compose changed bits: bit 0 is set on it before updateChangedFlags, while
 * flags goes through as an ordinary argument.
 */
package app.ui2;

import app.model.ColorDefinition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent2 implements Function2 {

    public final String title;
    public final ColorDefinition config;
    public final DoubleValueAdapter onClick;
    public final int flags;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final int changed;

    /**
     * The constructor's parameter order matches the AgentPulse call in invoke, not the field
     * declaration order.
     */
    public ToolbarContent2(String title, ColorDefinition config, int flags, boolean visible, boolean enabled, DoubleValueAdapter onClick, Modifier modifier, int changed) {
        this.title = title;
        this.config = config;
        this.flags = flags;
        this.visible = visible;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AgentIconKt.AgentPulse(this.title, this.config, this.flags, this.visible, this.enabled, this.onClick, this.modifier, (Composer) obj, updatedFlags);
        return Unit.INSTANCE;
    }
}
