package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.ranges.RangesKt;

public final class ProgressDotsCanvas implements Function1 {
    public final int size;
    public final o.G rotation;

    public ProgressDotsCanvas(int size, o.G rotation) {
        this.size = size;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope Canvas = (DrawScope) p1;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        j0.e_2.x(Canvas, h0.u_2.c(0.38f, h0.u_2.b), 0.0f, 0L, null, 126);
        // The stroke width comes from a.a_2.M applied to Canvas.T of 8% of size and to 2.0. For
        // size 40 the first operand is T(3.2).
        float strokeWidth = RangesKt.coerceAtLeast(Canvas.T(this.size * 0.08f), 2.0f);
        // The inset is 21% of the canvas size on both axes. On a 100x100 canvas the arc box starts
        // at (21,21) and measures 58x58.
        float inset = g0.i_2.c(Canvas.f()) * 0.21f;
        long arcColor = h0.u_2.c;
        float startAngle = ((Number) this.rotation.g.getValue()).floatValue();
        long topLeft = OffsetKt.Offset(inset, inset);
        float width = ComposeJava.getWidth(Canvas.f());
        float doubleInset = inset * 2;
        // The sweep is fixed at 100. Only startAngle, read from rotation on every draw, changes
        // between frames.
        j0.e_2.z(Canvas, arcColor, startAngle, 100.0f, topLeft, SizeKt.Size(width - doubleInset, ComposeJava.getHeight(Canvas.f()) - doubleInset), 0.0f,
                new j0.h_2(strokeWidth, 0.0f, 1, 0, 26), 832);
        return Unit.INSTANCE;
    }
}
