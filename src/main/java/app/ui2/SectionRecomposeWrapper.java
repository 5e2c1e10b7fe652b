/*
 * Replays one of two composable calls with captured arguments, chosen by mode, which the
 * constructor used fixes. Mode 0 reruns AgentScreens.renderGroupSummary with a CapabilityRow; mode
 * 1 reruns ChatComponents.ExchangeTabs with a Function1. Each call gets the Composer from p0, with
 * bit 0 of one flag argument set first.
 */
package app.ui2;

import app.model.CapabilityRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionRecomposeWrapper implements Function2 {
    public final int mode;
    public final Object value;
    public final boolean enabled;
    public final int padding;
    public final int changedMask;

    public SectionRecomposeWrapper(CapabilityRow value, boolean enabled, int padding, int changedMask) {
        this.mode = 0;
        this.value = value;
        this.enabled = enabled;
        this.padding = padding;
        this.changedMask = changedMask;
    }

    public SectionRecomposeWrapper(boolean enabled, int padding, Function1 value, int changedMask) {
        this.mode = 1;
        this.enabled = enabled;
        this.padding = padding;
        this.value = value;
        this.changedMask = changedMask;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.mode) {
            case 0:
                // In mode 0, padding supplies the flags that get bit 0 forced on, e.g. 6 becomes
                // 7, and changedMask is passed as the last argument unchanged.
                AgentScreens.renderGroupSummary((CapabilityRow) this.value, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.padding | 1), this.changedMask);
                break;
            default:
                // In mode 1 the roles shift: padding is passed as a plain argument and changedMask
                // carries the flags, e.g. 0 becomes 1.
                ChatComponents.ExchangeTabs(this.enabled, this.padding, (Function1) this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
