package app.ui2;

import app.ui3.ThemePalette;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

public final class CanvasDrawer3 implements Function1 {
    public final int kind;
    public final ThemePalette style;

    public CanvasDrawer3(ThemePalette palette, int i) {
        this.kind = i;
        this.style = palette;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind 0 selects the three-position drawing. Every other value, not only 1, selects the
        // accent drawing.
        switch (this.kind) {
            case 0:
                DrawScope Canvas = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // d2 is 0.085 of the d component of the size. For 200 that is 17, and the three
                // positions fall at 44, 100 and 156, each at half of b on the other axis.
                float d2 = g0.i_2.d(Canvas.f()) * 0.085f;
                Iterator it = CollectionsKt.listOf(Float.valueOf(0.22f), Float.valueOf(0.5f), Float.valueOf(0.78f)).iterator();
                while (it.hasNext()) {
                    j0.e_2.x(Canvas, this.style.text, d2, OffsetKt.Offset(g0.i_2.d(Canvas.f()) * ((Number) it.next()).floatValue(), g0.i_2.b(Canvas.f()) / 2), null, 120);
                }
                return Unit.INSTANCE;
            default:
                DrawScope Canvas2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(Canvas2, "$this$Canvas");
                long accent = this.style.accent;
                // Two stops are built from accent, with 0.22 then 0.0. They are centred at half of
                // each component and spread over half of c.
                List colors = CollectionsKt.listOf(new h0.u_2(ComposeJava.copyAlpha(accent, 0.22f)), new h0.u_2(ComposeJava.copyAlpha(accent, 0.0f)));
                long center = OffsetKt.Offset(g0.i_2.d(Canvas2.f()) / 2, g0.i_2.b(Canvas2.f()) / 2);
                Canvas2.k0(new h0.J_2(colors, center, g0.i_2.c(Canvas2.f()) / 2, 0), g0.i_2.c(Canvas2.f()) / 2.0f, Canvas2.C(), 1.0f, Fill.INSTANCE, null, 3);
                return Unit.INSTANCE;
        }
    }
}
