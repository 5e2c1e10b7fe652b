package app.ui2;

import app.chat.UpdateState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both variants run identical code. A non-null state.release emits the 8 modifier from c_2.q and
 * then a VerticalSpacer. A null release emits nothing.
 */
public final class ShareStatusBanner implements Function2 {
    public final int variant;
    public final UpdateState state;

    public ShareStatusBanner(UpdateState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                O.q_2 Composer = (O.q_2) p1;
                // If bits 0-1 of p2 equal 2 and Composer.C() is true, only Composer.R() runs and
                // the release check is skipped.
                if ((((Number) p2).intValue() & 3) != 2 || !Composer.C()) {
                    if (this.state.release != null) {
                        u.e_2.b(Composer, androidx.compose.foundation.layout.c_2.q(a0.n_2.a, 8));
                        CallScreenKt.VerticalSpacer(0, Composer, 0, 1);
                        break;
                    }
                } else {
                    Composer.R();
                    break;
                }
                break;
            default:
                O.q_2 Composer2 = (O.q_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !Composer2.C()) {
                    if (this.state.release != null) {
                        u.e_2.b(Composer2, androidx.compose.foundation.layout.c_2.q(a0.n_2.a, 8));
                        CallScreenKt.VerticalSpacer(0, Composer2, 0, 1);
                        break;
                    }
                } else {
                    Composer2.R();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
