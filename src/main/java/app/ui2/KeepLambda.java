package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import app.model.ChatAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of the keep (kind 1) and save (kind 0) buttons of an attachment: the previous notice is
 * cleared and the document picker opens with the attachment's name as the suggested file name.
 */
public final class KeepLambda implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final ChatAttachment attachment;
    public final MutableState notice;
    public final int kind;

    public KeepLambda(ManagedActivityResultLauncher launcher, ChatAttachment attachment, MutableState notice, int kind) {
        this.launcher = launcher;
        this.attachment = attachment;
        this.notice = notice;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.notice.setValue(null);
        this.launcher.launch(this.attachment.name);
        return Unit.INSTANCE;
    }
}
