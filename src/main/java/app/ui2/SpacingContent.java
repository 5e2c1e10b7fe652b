/*
 * Restart callback that replays AttachmentComposablesKt.ProgressIndicator with the captured
 * percent, color and size, the adjusted change word and the stored defaults value.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacingContent implements Function2 {
    public final int percent;
    public final float size;
    public final int changed;
    public final long color;
    public final int defaults;

    /**
     * The constructor takes color before size, while the fields declare size before color; only
     * the names tie them together, and the call passes percent, color and size in that order.
     */
    public SpacingContent(int percent, long color, float size, int changed, int defaults) {
        this.percent = percent;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float size = this.size;
        int defaults = this.defaults;
        AttachmentComposablesKt.ProgressIndicator(this.percent, this.color, size, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
