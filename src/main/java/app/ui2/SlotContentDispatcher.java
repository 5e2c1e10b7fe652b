/*
 * Restarts one of four single-slot containers with the captured content lambda: variant 0
 * SectionCard, 1 SectionGroup, 2 Panel, and any other value ContentColumn. Each branch sets bit 0
 * on the captured mask, passes it through updateChangedFlags and forwards the content as a
 * Function2.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SlotContentDispatcher implements Function2 {
    public final int variant;
    /**
     * The content is stored as ComposableLambdaImpl, and each branch hands it on cast to
     * Function2.
     */
    public final ComposableLambdaImpl $content;
    public final int $$changed;

    /**
     * The mask is the second constructor argument and the variant is the last.
     */
    public SlotContentDispatcher(ComposableLambdaImpl content, int i, int variant) {
        this.variant = variant;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ChatComponentsKt.SectionCard((Function2) this.$content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ChatComponentsKt.SectionGroup((Function2) this.$content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    PanelKt.Panel((Function2) this.$content, composer, changed);
                    return Unit.INSTANCE;
                }
            // Every variant other than 0, 1 and 2 falls here, negatives included. For example, 3
            // and 7 both render ContentColumn.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    SettingsKt.ContentColumn((Function2) this.$content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
