/*
 * Compose keeps this object as the restart block of one AgentAvatarCard call. When that scope is
 * invalidated, the runtime invokes it with a composer and it re-enters AgentAvatarCard, so only
 * that card recomposes. Every argument sits in a final field, so the rerun sees the values of the
 * last composition.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.DouPreset;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.AgentAvatarCard: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AgentAvatarCardRestart implements Function2 {
    public final String name;
    public final String seed;
    public final int size;
    public final float spacing;
    public final List imageList;
    public final boolean generating;
    public final boolean orbiting;
    public final String url;
    public final DouPreset presetValue;
    public final boolean notifying;
    public final boolean sleeping;
    /**
     * There are two change-flag words because eleven parameters need more bits than one int holds
     * for Compose's per-parameter flags. defaults marks the parameters that took their default
     * value.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final int kind;

    public AgentAvatarCardRestart(String name, String seed, int size, float spacing, List imageList, boolean generating, boolean orbiting, String url, DouPreset presetValue, boolean notifying, boolean sleeping, int changed, int changed1, int defaults, int kind) {
        this.name = name;
        this.seed = seed;
        this.size = size;
        this.spacing = spacing;
        this.imageList = imageList;
        this.generating = generating;
        this.orbiting = orbiting;
        this.url = url;
        this.presetValue = presetValue;
        this.notifying = notifying;
        this.sleeping = sleeping;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // Only the first word gets the force bit, since that bit describes the call as a whole
        // rather than any one parameter.
        AvatarUiKt.AgentAvatarCard(this.name, this.seed, this.size, this.spacing, this.imageList, this.generating, this.orbiting, this.url, this.presetValue, this.notifying, this.sleeping, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
