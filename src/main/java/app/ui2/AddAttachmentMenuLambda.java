package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.AddAttachmentMenu: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AddAttachmentMenuLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onImages;
    public final Function0 onFiles;
    public final Function0 onCamera;
    public final Function0 onVideo;
    public final boolean cameraEnabled;
    public final boolean videoEnabled;
    public final int changed;

    public AddAttachmentMenuLambda(boolean enabled, Function0 onImages, Function0 onFiles, Function0 onCamera, Function0 onVideo, boolean cameraEnabled, boolean videoEnabled, int changed) {
        this.enabled = enabled;
        this.onImages = onImages;
        this.onFiles = onFiles;
        this.onCamera = onCamera;
        this.onVideo = onVideo;
        this.cameraEnabled = cameraEnabled;
        this.videoEnabled = videoEnabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        AttachmentComposablesKt.AddAttachmentMenu(this.enabled, this.onImages, this.onFiles, this.onCamera, this.onVideo, this.cameraEnabled, this.videoEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
