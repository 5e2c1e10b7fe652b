/*
 * Stores the arguments of TextCenterStack.TimelineTooltip and calls it again on invoke with the
 * given Composer. The flags get bit 0 forced on and go through updateChangedFlags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.model.Marker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusBinder implements Function2 {
    public final Marker config;
    public final long delayMillis;
    public final boolean animate;
    public final MentionRender style;
    public final boolean visible;
    public final int flags;

    public StatusBinder(Marker config, long delayMillis, boolean animate, MentionRender style, boolean visible, int flags) {
        this.config = config;
        this.delayMillis = delayMillis;
        this.animate = animate;
        this.style = style;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer second argument is cast on the next statement but never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, flags 8 becomes 9 before updateChangedFlags, and the result is the final
        // argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TextCenterStack.TimelineTooltip(this.config, this.delayMillis, this.animate, this.style, this.visible, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
