package app.ui2;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics blocks of the avatar composables: the outdated-version banner is announced (18), its
 * button is a button (19), the avatar generation spinner and the loading indicator are an
 * indeterminate progress (20), and the decorative avatar pictures (21 to 23) are left out of the
 * accessibility tree.
 */
public final class SemanticsActions implements Function1 {
    public final int kind;

    public SemanticsActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        switch (this.kind) {
            case 18:
                // LiveRegionMode.Polite is 0.
                ComposeJava.setLiveRegion(scope, 0);
                break;
            case 19:
                // Role.Button is 0.
                ComposeJava.setRole(scope, 0);
                break;
            case 20:
                SemanticsPropertiesKt.setProgressBarRangeInfo(scope, ProgressBarRangeInfo.Companion.getIndeterminate());
                break;
            default:
                SemanticsPropertiesKt.invisibleToUser(scope);
                break;
        }
        return Unit.INSTANCE;
    }
}
