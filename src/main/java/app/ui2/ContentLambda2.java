/*
 * Restart lambda that calls AgentScreens.ColoredBox again with the captured prefs and totalBytes.
 * It takes a composer and changed flags, as Function2 requires, and derives the flags it passes on
 * from the captured ones.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda2 implements Function2 {
    public final int $$changed;
    public final ExportAction $prefs;
    public final long $totalBytes;

    public ContentLambda2(ExportAction prefs, long totalBytes, int changed) {
        this.$prefs = prefs;
        this.$totalBytes = totalBytes;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument passed in is not used; the captured flags with bit 1 set go through
        // updateChangedFlags instead.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The captured arguments are passed unchanged, so the restarted call sees the same inputs
        // as the first call.
        AgentScreens.ColoredBox(this.$prefs, this.$totalBytes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
