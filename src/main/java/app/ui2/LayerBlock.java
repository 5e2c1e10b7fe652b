package app.ui2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * graphicsLayer block of the notice dialog: alpha follows the first animation and both scales the
 * second, so the dialog fades and grows in together. kind only tells the call sites apart.
 */
public final class LayerBlock implements Function1 {
    public final Animatable alpha;
    public final int kind;
    public final Animatable scale;

    public LayerBlock(Animatable alpha, int kind, Animatable scale) {
        this.alpha = alpha;
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setAlpha(((Number) this.alpha.getValue()).floatValue());
        float scale = ((Number) this.scale.getValue()).floatValue();
        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
