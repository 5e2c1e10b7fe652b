/*
 * The restart block Compose stores for one AgentAvatar call. Invalidating that scope makes the
 * runtime call invoke, which re-enters AgentAvatar with the arguments captured at the last
 * composition, so only the avatar recomposes.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.DouPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.AgentAvatar: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AgentAvatarRestart implements Function2 {
    public final String seed;
    public final int size;
    public final String avatarUrl;
    public final DouPreset preset;
    public final boolean orbiting;
    public final boolean notifying;
    public final boolean sleeping;
    /**
     * Seven parameters fit in one change-flag word, and no defaults mask is kept, so every
     * argument is passed explicitly.
     */
    public final int changed;
    public final int kind;

    public AgentAvatarRestart(String seed, int size, String avatarUrl, DouPreset preset, boolean orbiting, boolean notifying, boolean sleeping, int changed, int kind) {
        this.seed = seed;
        this.size = size;
        this.avatarUrl = avatarUrl;
        this.preset = preset;
        this.orbiting = orbiting;
        this.notifying = notifying;
        this.sleeping = sleeping;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // The force bit makes the re-entered call recompose instead of skipping on arguments that
        // compare equal.
        AvatarUiKt.AgentAvatar(this.seed, this.size, this.avatarUrl, this.preset, this.orbiting, this.notifying, this.sleeping, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
