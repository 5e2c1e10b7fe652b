/*
 * Recomposes one of two attachment controls when its recompose scope restarts. The kind field
 * picks the target composable, and the shared extra field is cast to whatever that target takes.
 */
package app.ui2;

import app.model.ChatAttachment;
import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the attachment keep controls: kind 1 is
 * AttachmentComposablesKt.KeepAttachmentToggle(attachment, onKeep), any other kind
 * AttachmentComposablesKt.SaveAttachment(attachment, file).
 */
public final class KeepAttachmentToggleLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final ChatAttachment attachment;
    public final Object extra;

    public KeepAttachmentToggleLambda(int changed, int kind, ChatAttachment attachment, Object extra) {
        this.changed = changed;
        this.kind = kind;
        this.attachment = attachment;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // The flags come from the value captured at the first call with bit 0 set; the runtime's
        // own argument is only unboxed.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            // Here extra must hold a Function2, and in the other branch a File, or the cast throws
            // ClassCastException.
            AttachmentComposablesKt.KeepAttachmentToggle(this.attachment, (Function2) this.extra, composer, updated);
        } else {
            AttachmentComposablesKt.SaveAttachment(this.attachment, (File) this.extra, composer, updated);
        }
        return Unit.INSTANCE;
    }
}
