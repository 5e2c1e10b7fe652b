package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Calls ColoredBox again with the captured prefs and byte total.
 */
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
        O.q_2 composer = (O.q_2) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument passed in is not used; the captured flags with bit 1 set go through
        // O.d_2.d0 instead.
        int changedFlags = O.d_2.d0(this.$$changed | 1);
        AgentScreens.ColoredBox(this.$prefs, this.$totalBytes, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
