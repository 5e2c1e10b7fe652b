/*
 * Canvas draw callback with two variants chosen by kind. Kind 0 paints three filled dots in the
 * text colour across the middle of the canvas. Any other kind paints a disc of the accent colour
 * that fades to transparent. Each call reads the current size from the DrawScope, so the shapes
 * scale with the canvas.
 */
package app.ui2;

import app.ui3.EdaPalette;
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
    public final EdaPalette style;

    public CanvasDrawer3(EdaPalette palette, int i) {
        this.kind = i;
        this.style = palette;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The dot radius is 8.5% of the width, so a canvas 200 wide gives radius 17.
                float d2 = ComposeJava.getWidth(ComposeJava.getSize(drawScope)) * 0.085f;
                // Dot centres sit at 22%, 50% and 78% of the width and at half the height; at
                // width 200 that puts them at x 44, 100 and 156.
                Iterator it = CollectionsKt.listOf(Float.valueOf(0.22f), Float.valueOf(0.5f), Float.valueOf(0.78f)).iterator();
                while (it.hasNext()) {
                    ComposeJava.drawCircle(drawScope, this.style.text, d2, OffsetKt.Offset(ComposeJava.getWidth(ComposeJava.getSize(drawScope)) * ((Number) it.next()).floatValue(), ComposeJava.getHeight(ComposeJava.getSize(drawScope)) / 2), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                }
                return Unit.INSTANCE;
            default:
                DrawScope drawScope2 = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
                long accent = this.style.accent;
                List colors = CollectionsKt.listOf(ComposeJava.colorBox(ComposeJava.copyAlpha(accent, 0.22f)), ComposeJava.colorBox(ComposeJava.copyAlpha(accent, 0.0f)));
                long center = OffsetKt.Offset(ComposeJava.getWidth(ComposeJava.getSize(drawScope2)) / 2, ComposeJava.getHeight(ComposeJava.getSize(drawScope2)) / 2);
                // The gradient and the circle share a radius of half the smaller side, so the
                // accent fades from 22% alpha at the centre to zero exactly at the disc edge.
                ComposeJava.drawCircle(drawScope2, ComposeJava.radialGradient(colors, center, ComposeJava.getMinDimension(ComposeJava.getSize(drawScope2)) / 2, 0), ComposeJava.getMinDimension(ComposeJava.getSize(drawScope2)) / 2.0f, ComposeJava.getCenter(drawScope2), 1.0f, Fill.INSTANCE, null, 3);
                return Unit.INSTANCE;
        }
    }
}
