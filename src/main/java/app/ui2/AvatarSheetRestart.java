/*
 * Keeps the agent, the has-image flag and the three callbacks from one ProfileAvatarSheet call,
 * and on invoke repeats that call with the given composer. Because the callbacks are the captured
 * ones, a rerun dismisses, picks or resets for the same agent as the first call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ChatRowKt.ProfileAvatarSheet: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AvatarSheetRestart implements Function2 {
    public final AgentSummary agent;
    public final boolean hasImage;
    public final Function0 onDismiss;
    public final Function0 onPickImage;
    public final Function0 onResetImage;
    public final int changed;
    public final int kind;

    public AvatarSheetRestart(AgentSummary agent, boolean hasImage, Function0 onDismiss, Function0 onPickImage, Function0 onResetImage, int changed, int kind) {
        this.agent = agent;
        this.hasImage = hasImage;
        this.onDismiss = onDismiss;
        this.onPickImage = onPickImage;
        this.onResetImage = onResetImage;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // No defaults mask goes to this call, so every argument is the one captured at
        // construction.
        ChatRowKt.ProfileAvatarSheet(this.agent, this.hasImage, this.onDismiss, this.onPickImage, this.onResetImage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
