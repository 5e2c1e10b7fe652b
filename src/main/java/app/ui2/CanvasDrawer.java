/*
 * Draws one of two small vector glyphs into a Compose Canvas; the instance is the lambda that runs
 * with the DrawScope as receiver. Kind 0 paints a filled disc with two crossed lines over it. Any
 * other kind paints a rounded body, a tab above it and a stroked ring. Every size and position is
 * a fraction of the canvas size read on each call, so the glyph scales with the Canvas it is drawn
 * in.
 */
package app.ui2;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CanvasDrawer implements Function1 {
    public final int kind;
    public final long fillColor;
    public final long strokeColor;

    /**
     * Arguments come in the order strokeColor, fillColor, kind; strokeColor paints the filled
     * shapes and fillColor paints the lines and the ring.
     */
    public CanvasDrawer(long strokeColor, long fillColor, int kind) {
        this.kind = kind;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DrawScope scope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float size = ComposeJava.getWidth(ComposeJava.getSize(scope));
                    long color = this.strokeColor;
                    // The disc's radius is half the width, so the disc spans the full canvas
                    // width. The X below also takes all its coordinates from the width.
                    ComposeJava.drawCircle(scope, color, size / 2.0f, ComposeJava.getCenter(scope), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                    // Example: width 40 gives a line width of 4.4 and endpoints at 13.6 and 26.4
                    // on both axes; width 10 gives 1.1, which is raised to the 1.5 floor.
                    float sw = RangesKt.coerceAtLeast(0.11f * size, 1.5f);
                    float off = 0.34f * size;
                    long start = OffsetKt.Offset(off, off);
                    float off2 = 0.66f * size;
                    long end = OffsetKt.Offset(off2, off2);
                    long fillColor = this.fillColor;
                    ComposeJava.drawLine(scope, fillColor, start, end, sw, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    ComposeJava.drawLine(scope, fillColor, OffsetKt.Offset(off2, off), OffsetKt.Offset(off, off2), sw, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    return Unit.INSTANCE;
                }
            default:
                {
                    DrawScope scope = (DrawScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                    float w = ComposeJava.getWidth(ComposeJava.getSize(scope));
                    float h = ComposeJava.getHeight(ComposeJava.getSize(scope));
                    float sw = w * 0.06f;
                    // With w = h = 100 the body spans x 6 to 94 and y 28 to 86, and the tab spans
                    // y 14 to 34, so the tab overlaps the top of the body by 6 and the two merge
                    // in the same colour.
                    long barTopLeft = OffsetKt.Offset(sw, 0.28f * h);
                    long barSize = SizeKt.Size(0.88f * w, 0.58f * h);
                    long barRadius = CornerRadiusKt.CornerRadius(0.14f * w, 0.14f * w);
                    long color = this.strokeColor;
                    ComposeJava.drawRoundRect(scope, color, barTopLeft, barSize, barRadius, Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    long tabTopLeft = OffsetKt.Offset(0.32f * w, 0.14f * h);
                    long tabSize = SizeKt.Size(0.36f * w, 0.2f * h);
                    long tabRadius = CornerRadiusKt.CornerRadius(sw, sw);
                    ComposeJava.drawRoundRect(scope, color, tabTopLeft, tabSize, tabRadius, Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    long center = OffsetKt.Offset(0.5f * w, 0.57f * h);
                    float maxSize = 0.17f * w;
                    Stroke style = ComposeJava.newStroke(0.08f * w, 4.0f, 0, 0, null);
                    ComposeJava.drawCircle(scope, this.fillColor, maxSize, center, 1.0f, style, null, ComposeJava.getDefaultBlendMode());
                    return Unit.INSTANCE;
                }
        }
    }
}
