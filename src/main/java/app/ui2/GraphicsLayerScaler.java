/*
 * Two graphics-layer blocks driven by one animated float state. In mode 0 the layer grows and
 * fades as the value rises, and in any other mode it only grows, at a smaller rate.
 */
package app.ui2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerScaler implements Function1 {
    public final State scale;
    public final int mode;

    public GraphicsLayerScaler(State scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override public final Object invoke(Object scope) {
        switch (mode) {
            case 0: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) scope;

                // The value v gives a scale of 1 + 0.06v and an alpha of 1 − v; v = 0.5 gives a
                // scale of 1.03 and half opacity, and v = 1 makes the layer fully transparent.
                float innerScale = (((Number) scale.getValue()).floatValue() * 0.06F) + 1.0F;
                graphicsLayer.setScaleX(innerScale);
                graphicsLayer.setScaleY(innerScale);
                float floatValue = 1.0F - ((Number) scale.getValue()).floatValue();
                graphicsLayer.setAlpha(floatValue);
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) scope;

                // Scale only, about 1 + 0.04v, so v = 1 gives roughly 1.04 and alpha is left
                // unchanged.
                float scaleFactor = (((Number) scale.getValue()).floatValue() * 0.03999996F) + 1.0F;
                graphicsLayer.setScaleX(scaleFactor);
                graphicsLayer.setScaleY(scaleFactor);
                return Unit.INSTANCE;
            }
        }
    }
}
