package app.ui2;

import app.model.ConnectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SlotRenderer implements Function2 {
    public final ConnectionState message;
    public final String key;
    public final Modifier style;
    public final int flags;
    public final int variant;

    public SlotRenderer(ConnectionState message, String key, Modifier style, int flags, int variant) {
        this.variant = variant;
        this.message = message;
        this.key = key;
        this.style = style;
        this.flags = flags;
    }

    /**
     * Every variant makes the same UpdateBanner call, so variant does not change the
     * output. The second argument must be an Integer or the cast throws. Its value is unused, and
     * flags is passed with bit 0 set.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (this.variant) {
            case 0:
                Object unit = Unit.INSTANCE;
                AvatarUiKt.UpdateBanner(this.message, this.key, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            default:
                Object unit2 = Unit.INSTANCE;
                AvatarUiKt.UpdateBanner(this.message, this.key, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit2;
        }
    }
}
