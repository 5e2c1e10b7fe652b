/*
 * graphicsLayer block that reads the Animatable's current value and applies it as the layer's
 * alpha. Kind 0 also moves the layer down in proportion to how faded it is.
 */
package app.ui2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaLayer implements Function1 {

    public final int kind;
    public final Animatable alpha;

    public AlphaLayer(Animatable alpha, int kind) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                Animatable animatable = this.alpha;
                // The value is cast to Number, so the Animatable must hold a numeric value.
                layer.setAlpha(((Number) animatable.getValue()).floatValue());
                // The offset is 8 density units times the remaining fraction: on density 2, alpha
                // 0 puts the layer 16 px lower, alpha 0.5 puts it 8 px lower, and alpha 1 leaves
                // it in place.
                layer.setTranslationY((layer.getDensity() * 8) * (1.0f - ((Number) animatable.getValue()).floatValue()));
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope alphaLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(alphaLayer, "$this$graphicsLayer");
                // Every kind other than 0 sets alpha only, with no translation.
                alphaLayer.setAlpha(((Number) this.alpha.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
