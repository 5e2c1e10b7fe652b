/*
 * Renders one slot of a composable layout: invoke is called with a Composer and an Integer, and
 * forwards the stored index, label, style, flags and extra to one of two AgentScreens functions.
 * The variant fixed at construction picks which function is called. All fields are final, so an
 * instance always renders the same call with the same arguments.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class IndexedSlotRenderer implements Function2 {
    public final int variant;
    public final int index;
    public final String label;
    public final Modifier style;
    public final int flags;
    public final int extra;

    /**
     * Takes variant as the last argument, so callers can choose either renderer. The argument
     * order differs from the field order.
     */
    public IndexedSlotRenderer(int index, String label, Modifier style, int flags, int extra, int variant) {
        this.variant = variant;
        this.index = index;
        this.label = label;
        this.style = style;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Always sets variant to 0, so instances built here render LabelText only. Label and style
     * come before index in this signature, unlike the other constructor.
     */
    public IndexedSlotRenderer(String label, Modifier style, int index, int flags, int extra) {
        this.variant = 0;
        this.label = label;
        this.style = style;
        this.index = index;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Variant 0 renders LabelText, and 1 or any other value renders showBadge. Each branch
        // needs a Composer and an Integer second argument, ignores that integer's value,
        // and passes flags with bit 0 set through updateChangedFlags.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changed).intValue();
                    Object unit = Unit.INSTANCE;
                    // The fields are passed in a different order than they are declared: index,
                    // the adjusted flags, extra, composer, style, label. For example, flags 4
                    // gives 4 | 1 = 5 before updateChangedFlags.
                    AgentScreens.LabelText(this.index, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changed).intValue();
                    Object unit2 = Unit.INSTANCE;
                    AgentScreens.showBadge(this.index, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit2;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changed).intValue();
                    Object unit3 = Unit.INSTANCE;
                    AgentScreens.showBadge(this.index, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extra, composer, this.style, this.label);
                    return unit3;
                }
        }
    }
}
