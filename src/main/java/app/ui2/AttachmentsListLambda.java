/*
 * Keeps the attachment list, the long-press callback, the changed flags and the defaults mask of
 * one AttachmentList call. On invoke, it repeats that call with the composer Compose supplies.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.AttachmentList: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AttachmentsListLambda implements Function2 {
    public final List attachments;
    public final Function0 longPress;
    public final int changed;
    /**
     * This is the mask of parameters that took their default value in the first call. Passing it
     * on unchanged makes the rerun use the same defaults.
     */
    public final int defaults;
    public final int kind;

    public AttachmentsListLambda(List attachments, Function0 longPress, int changed, int defaults, int kind) {
        this.attachments = attachments;
        this.longPress = longPress;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // The incoming flag argument is ignored, and the flags are rebuilt from the captured ones
        // with bit 0 set.
        AttachmentComposablesKt.AttachmentList(this.attachments, this.longPress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
