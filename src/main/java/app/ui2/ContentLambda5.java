/*
 * Captures the arguments of one AgentIconKt.AgentRing call so Compose can replay it when that
 * call's scope restarts. invoke unboxes the incoming int without using it and passes the saved
 * arguments back.
 */
package app.ui2;

import app.model.ColorDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda5 implements Function2 {
    public final int index;
    public final int $changed;
    public final ColorDefinition $item;
    public final boolean $selected;
    public final int $tag;
    public final DoubleValueAdapter $adapter;
    public final Modifier $wrappedModifier;
    public final boolean $checked;

    /**
     * Parameter order matches the AgentRing call in invoke, not the field declaration order; the
     * last int is the caller's original change mask.
     */
    public ContentLambda5(int i, ColorDefinition colorDefinition, int i2, boolean z, boolean z2, DoubleValueAdapter doubleValueAdapter, Modifier modifier, int i3) {
        this.index = i;
        this.$item = colorDefinition;
        this.$tag = i2;
        this.$checked = z;
        this.$selected = z2;
        this.$adapter = doubleValueAdapter;
        this.$wrappedModifier = modifier;
        this.$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 0 forces the replay, so AgentRing recomposes instead of skipping even when
        // no argument changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DoubleValueAdapter doubleValueAdapter = this.$adapter;
        Modifier modifier = this.$wrappedModifier;
        AgentIconKt.AgentRing(this.index, this.$item, this.$tag, this.$checked, this.$selected, doubleValueAdapter, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
