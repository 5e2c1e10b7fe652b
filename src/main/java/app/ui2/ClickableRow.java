/*
 * Keeps a composable's change bits and a kind number, and when invoked with a Composer it calls
 * one of three composables that take no arguments of their own. The bits are passed on with bit 0
 * set, through updateChangedFlags. The second argument is only cast to Number.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.LoadingPlaceholder (kind 0), CallScreenKt.SaveLocationNotice (kind 7) and
 * CallScreenKt.SettingsDivider: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class ClickableRow implements Function2 {
    public final int changed;
    public final int kind;

    public ClickableRow(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // Kind selects the target. Kinds 0 and 7 match their cases, and every other value reaches
        // the default branch, so kind 3 recomposes SettingsDivider, not LoadingPlaceholder.
        switch (this.kind) {
            case 0:
                AttachmentComposablesKt.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            case 7:
                CallScreenKt.SaveLocationNotice(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                CallScreenKt.SettingsDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
