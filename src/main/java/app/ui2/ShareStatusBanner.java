package app.ui2;

import app.chat.UpdateState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

/**
 * Both variants run identical code. A non-null state.release emits a Spacer of width 8 and
 * then a dot. A null release emits nothing.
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // If bits 0-1 of p2 equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and
                // the release check is skipped.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    if (this.state.release != null) {
                        SpacerKt.Spacer(ComposeJava.width(Modifier.Companion, 8), composer, 0);
                        CallScreenKt.dot(0, composer, 0, 1);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    if (this.state.release != null) {
                        SpacerKt.Spacer(ComposeJava.width(Modifier.Companion, 8), composer2, 0);
                        CallScreenKt.dot(0, composer2, 0, 1);
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
