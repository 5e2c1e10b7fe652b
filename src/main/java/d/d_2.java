/*
 * Two-argument Compose lambda that calls BackHandler again with the captured enabled flag, action,
 * flags and mask, taking the Composer from its first argument.
 */
package d;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class d_2 extends Lambda implements Function2 {
    public final boolean e;
    public final Function0 f;
    public final int g;
    public final int h;

    public d_2(boolean enabled, Function0 action, int flags, int mask) {
        super(2);
        e = enabled;
        f = action;
        g = flags;
        h = mask;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // The flags go through with the low bit set, so 4 becomes 5, while the mask is passed
        // unchanged.
        androidx.activity.compose.BackHandlerKt.BackHandler(e, this.f, composer, g | 1, h);
        return Unit.INSTANCE;
    }
}
