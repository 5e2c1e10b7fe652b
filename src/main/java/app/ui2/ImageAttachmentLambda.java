/*
 * Records one ImageAttachment call (the attachment, retry key, current load error and error
 * callback) so Compose can call it again on restart with a new composer.
 */
package app.ui2;

import app.model.ChatAttachment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.ImageAttachment.
 */
public final class ImageAttachmentLambda implements Function2 {
    public final ChatAttachment attachment;
    public final int retryKey;
    public final ImageLoadError error;
    public final Function1 onLoadError;
    public final int changed;
    public final int kind;

    public ImageAttachmentLambda(ChatAttachment attachment, int retryKey, ImageLoadError error, Function1 onLoadError, int changed, int kind) {
        this.attachment = attachment;
        this.retryKey = retryKey;
        this.error = error;
        this.onLoadError = onLoadError;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        ((Integer) forceArg).intValue();
        // The second argument is only cast and unboxed, and its value is not used. The saved
        // changed mask gets bit 0 set and goes through updateChangedFlags before the call.
        AttachmentComposablesKt.ImageAttachment(this.attachment, this.retryKey, this.error, this.onLoadError, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
