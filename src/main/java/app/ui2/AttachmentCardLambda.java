package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.ChatAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.DocumentAttachment, AttachmentComposablesKt.VideoAttachment: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AttachmentCardLambda implements Function2 {
    public final ChatAttachment attachment;
    public final boolean downloading;
    public final int progress;
    public final int changed;
    public final int kind;

    public AttachmentCardLambda(ChatAttachment attachment, boolean downloading, int progress, int changed, int kind) {
        this.attachment = attachment;
        this.downloading = downloading;
        this.progress = progress;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        switch (this.kind) {
            case 1:
                AttachmentComposablesKt.DocumentAttachment(this.attachment, this.downloading, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AttachmentComposablesKt.VideoAttachment(this.attachment, this.downloading, this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
