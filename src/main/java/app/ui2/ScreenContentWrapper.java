/*
 * invoke does not use the Integer argument's value; getClass() on it throws only if it is null.
 * The changed flags are recomputed from the captured $changed on every call. All nine captured
 * values are forwarded to ShapeColorPicker in a fixed order.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Callback that calls ChatRowKt.ShapeColorPicker again with the captured arguments and
 * the composer it receives.
 */
public final class ScreenContentWrapper implements Function2 {
    public final int $changed;
    public final int $default;
    public final boolean $enabled;
    public final int $measurable;
    public final Modifier $modifier;
    public final Function1 $onDismissRequest;
    public final Function1 $onSelect;
    public final int $registerSnapshotObservers;
    public final int $selectedLanguage;

    /**
     * Parameters are stored and forwarded in the same order ShapeColorPicker expects: two ints,
     * the two callbacks, the modifier, another int, the flag, then the changed and default masks.
     */
    public ScreenContentWrapper(int i, int i2, Function1 function1, Function1 function12, Modifier modifier, int i3, boolean z, int i4, int i5) {
        this.$registerSnapshotObservers = i;
        this.$selectedLanguage = i2;
        this.$onSelect = function1;
        this.$onDismissRequest = function12;
        this.$modifier = modifier;
        this.$measurable = i3;
        this.$enabled = z;
        this.$changed = i4;
        this.$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of $changed is always set before it passes through updateChangedFlags. $default is
        // forwarded unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ChatRowKt.ShapeColorPicker(this.$registerSnapshotObservers, this.$selectedLanguage, this.$onSelect, this.$onDismissRequest, this.$modifier, this.$measurable, this.$enabled, composer, changedFlags, this.$default);
        return Unit.INSTANCE;
    }
}
