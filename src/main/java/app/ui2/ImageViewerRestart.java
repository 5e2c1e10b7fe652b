/*
 * Saves one AvatarImageViewer call, with its image list, finish callback and both bit masks, and
 * replays it with the composer that Compose supplies.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.AvatarImageViewer; every exit of that composable (kinds 1 to 4)
 * restarts it the same way.
 */
public final class ImageViewerRestart implements Function2 {
    public final List images;
    public final Function0 onFinished;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ImageViewerRestart(List images, Function0 onFinished, int changed, int defaults, int kind) {
        this.images = images;
        this.onFinished = onFinished;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        ((Integer) forceArg).intValue();
        // Only changed is marked with bit 0 and passed through updateChangedFlags. The defaults
        // mask goes back exactly as stored, so the same parameters are treated as defaulted again.
        AvatarUiKt.AvatarImageViewer(this.images, this.onFinished, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
