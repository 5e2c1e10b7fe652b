package app.ui2;

public final class AlphaLayer implements z2.c_2 {

    public final int kind;
    public final o.c_2 alpha;

    public AlphaLayer(o.c_2 alpha, int kind) {
        this.kind = kind;
        this.alpha = alpha;
    }

    @Override
    public final Object i(Object obj) {
        // Kind 0 sets alpha and also passes a value to u. Other kinds only set alpha.
        switch (this.kind) {
            case 0:
                h0.L_2 layer = (h0.L_2) obj;
                A2.k_2.e(layer, "$this$graphicsLayer");
                o.c_2 animatable = this.alpha;
                layer.a(((Number) animatable.d()).floatValue());
                // The value is 8 × e() × (1 - alpha). At alpha 0.5 and e() = 2 it is 8; at alpha 1
                // it is 0.
                layer.u((layer.e() * 8) * (1.0f - ((Number) animatable.d()).floatValue()));
                return m2.z_2.a;
            default:
                h0.L_2 alphaLayer = (h0.L_2) obj;
                A2.k_2.e(alphaLayer, "$this$graphicsLayer");
                alphaLayer.a(((Number) this.alpha.d()).floatValue());
                return m2.z_2.a;
        }
    }
}
