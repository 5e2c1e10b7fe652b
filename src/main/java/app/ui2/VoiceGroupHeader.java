/*
 * Item content for one group header in a lazy list: unless Compose lets it skip, it draws the
 * stored label with CallScreenKt.Caption.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The header line of one voice group (女声, 男声) in the voice picker's list.
 */
public final class VoiceGroupHeader implements Function3 {
    public final String label;

    public VoiceGroupHeader(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Skips only when bit 0 is clear and bit 4 is set and the composer allows skipping; for
        // example, changed 16 masks to 16 and may skip, while 17 masks to 17 and draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CallScreenKt.Caption(this.label, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
