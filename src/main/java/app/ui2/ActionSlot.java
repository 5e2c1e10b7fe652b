/*
 * Recomposition entry that calls one of two composables again with the arguments captured at
 * construction. The Composer arrives as the first argument, and the second is cast to Integer but
 * its value is not used.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves two call sites. The constructor that ran sets kind, and kind selects both the cast of
 * target and the function called in invoke.
 */
public final class ActionSlot implements Function2 {

    public final int kind;
    public final Object target;
    /**
     * Passed through unchanged as the long argument of whichever composable kind selects.
     */
    public final long key;
    public final int index;
    public final int flags;

    public ActionSlot(PaymentMethod target, long key, int index, int flags) {
        this.kind = 1;
        this.target = target;
        this.key = key;
        this.index = index;
        this.flags = flags;
    }

    public ActionSlot(androidx.compose.animation.core.InfiniteTransition target, int index, long key, int flags) {
        this.kind = 0;
        this.target = target;
        this.index = index;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, and the result
                // becomes the changed-flags argument of drawLoadingDot.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatActions.drawLoadingDot((androidx.compose.animation.core.InfiniteTransition) this.target, this.index, this.key, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The argument order differs from kind 0: here key comes before index, matching
                // TintedIcon, while drawLoadingDot takes index before key.
                CallScreenKt.TintedIcon((PaymentMethod) this.target, this.key, this.index, (Composer) obj, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
