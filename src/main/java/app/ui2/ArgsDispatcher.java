package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of the composables that take only a content lambda: it composes the same call
 * again with the caller's changed flags (bit 0 set). Kind 2 is ClockProvider.provideClock, any
 * other kind is CallScreenKt.SettingsCard.
 */
public final class ArgsDispatcher implements Function2 {
    public final Object content;
    public final int changed;
    public final int kind;

    public ArgsDispatcher(Object content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 2:
                ClockProvider.provideClock((ComposableLambdaImpl) this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                CallScreenKt.SettingsCard((Function3) this.content, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
