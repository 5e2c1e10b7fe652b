/*
 * Restarts the status dot with the captured flag and long value, setting bit 0 on the captured
 * mask before updateChangedFlags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceRowContent implements Function2 {
    public final boolean $ok;
    public final long $text;
    public final int $$changed;

    /**
     * The constructor takes mask, long, flag, which is a different order from the one in which
     * StatusDot receives them.
     */
    public DeviceRowContent(int i, long j, boolean z) {
        this.$ok = z;
        this.$text = j;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SettingsKt.StatusDot(this.$ok, this.$text, composer, changed);
        return Unit.INSTANCE;
    }
}
