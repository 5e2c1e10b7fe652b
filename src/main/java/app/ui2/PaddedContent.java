/*
 * Stores four values and, when invoked with a Composer and a changed flag, forwards them to
 * AvatarUiKt.TintedIcon and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final long duration;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;

    public PaddedContent(long duration, int paddingStart, int paddingTop, int paddingEnd) {
        this.duration = duration;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is cast to Integer and only getClass() is called on it, so a null or
        // non-Integer argument throws before TintedIcon runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // paddingTop is ORed with 1, passed through updateChangedFlags and given fourth, after composer;
        // paddingEnd goes last.
        AvatarUiKt.TintedIcon(this.duration, this.paddingStart, composer, RecomposeScopeImplKt.updateChangedFlags(this.paddingTop | 1), this.paddingEnd);
        return Unit.INSTANCE;
    }
}
