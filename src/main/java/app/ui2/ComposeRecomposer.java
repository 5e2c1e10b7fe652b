/*
 * Restart lambda that re-runs one of three single-int avatar composables with the captured value,
 * so Compose can recompose that call without its parent. The Composer and the boxed changed count
 * arrive through invoke. The new changed flags are built from the captured changedBits, not from
 * the incoming number.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposer implements Function2 {
    public final int kind;
    public final int value;
    public final int changedBits;

    public ComposeRecomposer(int value, int changedBits, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        // A non-Integer argument fails this cast before any kind is chosen. A null one passes the
        // cast and then fails the getClass or intValue call inside each case, before the
        // composable runs.
        Integer num = (Integer) changedObj;

        // Each kind sets bit 0 of changedBits before updateChangedFlags. Kind 0 draws IndentedDivider, 1 draws
        // AvatarLoadingSpinner, and any other kind draws AvatarBadgeEmpty.
        switch (kind) {
            case 0:
                {
                    num.getClass();
                    int flags = changedBits | 1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                    // value is passed unchanged as the composable's first argument.
                    AvatarUiKt.IndentedDivider(value, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    num.intValue();
                    int flags = changedBits | 1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                    AvatarUiKt.AvatarLoadingSpinner(value, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    num.getClass();
                    int flags = changedBits | 1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags);
                    AvatarUiKt.AvatarBadgeEmpty(value, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
