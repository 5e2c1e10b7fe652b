/*
 * Keeps the title, source type, click callback and flag word of one AttachmentHeader call so that
 * Compose can run that call again on its own. Each invoke casts the composer back and passes the
 * captured values unchanged.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.AttachmentHeader: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AttachmentHeaderLambda implements Function2 {
    public final String title;
    public final SourceType type;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public AttachmentHeaderLambda(String title, SourceType type, Function0 onClick, int changed, int kind) {
        this.title = title;
        this.type = type;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // The force argument is read and dropped. OR-ing 1 into the captured flags marks the rerun
        // as forced, and updateChangedFlags adjusts the per-argument bits before they reach
        // AttachmentHeader.
        AttachmentComposablesKt.AttachmentHeader(this.title, this.type, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
