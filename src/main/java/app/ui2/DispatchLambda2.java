/*
 * Stores two untyped arguments plus a kind and a changed mask. invoke, called with the composer,
 * picks the composable by kind, casts both arguments to that composable's parameter types, and
 * calls it with the updated mask.
 */
package app.ui2;

import app.model.ClientNotice;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of two-argument composables: kind 5 is MessageQueueUi.ShowMessage(entry,
 * onAcknowledge), kind 14 is CallScreenKt.VideoTopBar(onClose, dialogs), any other kind
 * CallScreenKt.pathBreadcrumbs(path, onNavigate).
 */
public final class DispatchLambda2 implements Function2 {
    public final int changed;
    public final int kind;
    /**
     * Its type must match kind: a ClientNotice for 5, a Function0 for 14, otherwise a String. A
     * mismatch fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * A Function1 for kind 5 and the default, a ComposableLambdaImpl for kind 14.
     */
    public final Object second;

    public DispatchLambda2(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) forceArg).intValue();
        // Computed once, before the switch, so every branch gets the same mask with bit 0 set.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 5:
                MessageQueueUi.ShowMessage((ClientNotice) this.first, (Function1) this.second, composer, updated);
                break;
            case 14:
                CallScreenKt.VideoTopBar((Function0) this.first, (ComposableLambdaImpl) this.second, composer, updated);
                break;
            default:
                CallScreenKt.pathBreadcrumbs((String) this.first, (Function1) this.second, composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
