package app.ui2;

import app.model.UserProfile;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.IdentityRow: recomposes it with the same arguments and the
 * original $changed with bit 0 set. kind only tells the call sites apart.
 */
public final class MergedRestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final UserProfile identity;
    public final Function0 onClick;

    public MergedRestartLambda(int changed, int kind, UserProfile identity, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.identity = identity;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        CallScreenKt.IdentityRow(this.identity, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
