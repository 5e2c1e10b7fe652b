/*
 * The restart block of one AgentIcon call. When its recompose scope is invalidated, Compose
 * invokes it and the call re-enters AgentIcon with the modifier and avatar values captured at the
 * last composition.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgentIconKt.AgentIcon: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AgentIconRecompose implements Function2 {
    public final String name;
    public final int size;
    public final Modifier actualModifier;
    public final String actualAvatar;
    public final boolean working;
    public final int changed;
    /**
     * defaults keeps the mask of parameters that took their default value, so the restarted call
     * settles them the same way.
     */
    public final int defaults;
    public final int kind;

    public AgentIconRecompose(String name, int size, Modifier actualModifier, String actualAvatar, boolean working, int changed, int defaults, int kind) {
        this.name = name;
        this.size = size;
        this.actualModifier = actualModifier;
        this.actualAvatar = actualAvatar;
        this.working = working;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // Setting the force bit stops the restarted call from skipping even when its arguments
        // compare equal.
        AgentIconKt.AgentIcon(this.name, this.size, this.actualModifier, this.actualAvatar, this.working, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
