/*
 * A single lambda class that serves two Compose modifiers, selected by kind. kind 1 fills
 * semantics for a labelled option, and kind 0 sets a graphicsLayer's scale and alpha. The
 * semantics branch builds a content description from a fixed prefix, the label and the value, then
 * marks the node selected or disabled. The layer branch scales from a State and, for items that
 * are both selected and enabled, pulses the alpha.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayerOrSemanticsLambda implements Function1 {
    public final int kind;
    public final Object label;
    public final Object value;
    public final boolean selected;
    public final boolean enabled;

    public LayerOrSemanticsLambda(String string, String string2, boolean bl, boolean bl2) {
        this.kind = 1;
        this.label = string;
        this.value = string2;
        this.selected = bl;
        this.enabled = bl2;
    }

    public LayerOrSemanticsLambda(boolean bl, boolean bl2, DoubleValueAdapter doubleValueAdapter, State state) {
        this.kind = 0;
        this.selected = bl;
        this.enabled = bl2;
        this.label = doubleValueAdapter;
        this.value = state;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        // Alpha defaults to fully opaque, and only the pulsing case lowers it.
        float f = 1.0f;
        switch (n) {
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                // The description is built as the fixed prefix, the label, a separator and then
                // the value.
                builder.append("\u9009\u9879 ");
                builder.append((String)this.label);
                builder.append("\uff1a");
                builder.append((String)this.value);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
                if (this.selected) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(receiver, true);
                }
                // Only the disabled case is marked; an enabled option adds nothing further.
                if (!this.enabled) {
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)object;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        State progress = (State)this.value;
        // Both axes read the same state value, so scaling is always uniform.
        graphicsLayerScope.setScaleX(((Number)progress.getValue()).floatValue());
        graphicsLayerScope.setScaleY(((Number)progress.getValue()).floatValue());
        // Pulse the alpha on a two-second triangle wave.
        if (this.selected && this.enabled) {
            float f2;
            // For non-negative values, the adapter value is reduced modulo 2 and halved, giving a
            // phase from 0 up to 1. Below 0.5 the phase is doubled, otherwise 2*(1-phase) is used,
            // which makes a ramp from 0 up to 1 and back. For example, 3.5 becomes 0.75, which
            // becomes 0.5.
            float f3 = (float)(((Number)((DoubleValueAdapter)this.label).getValue()).doubleValue() % 2.0 / 2.0);
            if (f3 < 0.5f) {
                f3 *= 2.0f;
            } else {
                f2 = 2.0f;
                f3 = (float)1 - f3;
                f3 = f2 * f3;
            }
            f2 = AgentIconKt.offsetLarge.transform(f3);
            // The ramp passes through offsetLarge.transform, and alpha is 1 minus half the result.
            // A transformed value of 0.5 gives alpha 0.75, and 1 gives 0.5.
            f = 1.0f - 0.5f * f2;
        }
        graphicsLayerScope.setAlpha(f);
        return Unit.INSTANCE;
    }
}
