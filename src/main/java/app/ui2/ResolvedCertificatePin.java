/*
 * Captures one call of UpdateScreens.updateDialog, with its BoxWithConstraintsScope and five
 * callbacks, so the dialog can be composed again from the same values. invoke casts the first
 * argument to the Composer and unboxes the Integer second argument without using it. The flags for
 * the call are derived from the stored changed value rather than from that argument.
 */
package app.ui2;

import app.chat.UpdateState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UpdateScreens.updateDialog: recomposes it with the same arguments and the
 * original $changed with bit 0 set.
 */
public final class ResolvedCertificatePin implements Function2 {
    public final BoxWithConstraintsScope scope;
    public final UpdateState state;
    public final Function0 onUpdate;
    public final Function0 onInstall;
    public final Function0 onGrantPermission;
    public final Function0 onSkip;
    public final Function0 onDismiss;
    /**
     * The flags of the first call. invoke ORs in 1 before updateChangedFlags, so a stored 0b100
     * becomes 0b101 and a stored 0b101 stays 0b101.
     */
    public final int changed;

    public ResolvedCertificatePin(BoxWithConstraintsScope scope, UpdateState state, Function0 onUpdate, Function0 onInstall, Function0 onGrantPermission, Function0 onSkip, Function0 onDismiss, int changed) {
        this.scope = scope;
        this.state = state;
        this.onUpdate = onUpdate;
        this.onInstall = onInstall;
        this.onGrantPermission = onGrantPermission;
        this.onSkip = onSkip;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go in the order the constructor stored them, with the scope first.
        UpdateScreens.updateDialog(this.scope, this.state, this.onUpdate, this.onInstall, this.onGrantPermission, this.onSkip, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
