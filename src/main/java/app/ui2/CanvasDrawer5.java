/*
 * Paints a shape from a path laid out on a 259-unit-wide design grid, scaled to the canvas width.
 * The path is scaled and shifted, then given either a glow or a drop shadow depending on dimmed.
 * It is then filled with a diagonal two-color gradient across its own bounds. Two ovals in the
 * shadow color are drawn over it last.
 */
package app.ui2;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawer5 implements Function1 {
    public final SvgPathBuilder brush;
    public final boolean dimmed;
    public final long startColor;
    public final long endColor;
    public final long shadowColor;

    public CanvasDrawer5(SvgPathBuilder brush, boolean z, long j, long j2, long j3) {
        this.brush = brush;
        this.dimmed = z;
        this.startColor = j;
        this.endColor = j2;
        this.shadowColor = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // One design unit in pixels. A 518 px wide canvas gives 2, so the 15-unit offset becomes
        // 30 px.
        float width = ComposeJava.getWidth(ComposeJava.getSize(drawScope)) / 259.0f;
        float f = 15.0f * width;
        AndroidPath path = this.brush.toPath(null, 0.0f);
        // Column-major 4x4 matrix: entries 0 and 5 scale x and y, and entries 12 and 13 translate.
        // Each point therefore maps to p*width + 15*width.
        float[] identity = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        identity[0] = width;
        identity[1] = 0.0f;
        identity[4] = 0.0f;
        identity[5] = width;
        identity[12] = f;
        identity[13] = f;
        ComposeJava.transform(path, identity);
        // Bounds are read after the transform, so the gradient spans the shape as drawn rather
        // than its design-unit coordinates.
        Rect bounds = path.getBounds();
        long j = this.startColor;
        if (this.dimmed) {
            // Dimmed draws two blurred passes with no offset: a wide one in startColor, then a
            // narrow white one. Otherwise a single 45% black blur is drawn, shifted down by toPx
            // of 2.
            AgentIconKt.drawBlurredPath(drawScope, path, j, ComposeJava.toPx(drawScope, 8), 0L);
            AgentIconKt.drawBlurredPath(drawScope, path, ComposeJava.getWhite(), ComposeJava.toPx(drawScope, 2), 0L);
        } else {
            AgentIconKt.drawBlurredPath(drawScope, path, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.45f), ComposeJava.toPx(drawScope, 4), OffsetKt.Offset(0.0f, ComposeJava.toPx(drawScope, 2)));
        }
        ComposeJava.drawPath(drawScope, path, ComposeJava.linearGradient((java.util.List) CollectionsKt.listOf(new Object[]{ComposeJava.colorBox(j), ComposeJava.colorBox(this.endColor)}), OffsetKt.Offset(bounds.getLeft(), bounds.getTop()), OffsetKt.Offset(bounds.getRight(), bounds.getBottom()), 0), 1.0f, Fill.INSTANCE, null, 3);
        // The ovals sit 29 units either side of x 129.2705. With width 2, the left one's top-left
        // is ((114.2705-29+15)*2-20, 121.2705*2-14) = (180.541, 228.541) and its size is 40x28.
        for (float f2 : new float[]{-29.0f, 29.0f}) {
            ComposeJava.drawOval(drawScope, this.shadowColor, OffsetKt.Offset(((114.2705f + f2 + 15.0f) * width) - (10.0f * width), (121.2705f * width) - (7.0f * width)), SizeKt.Size(20.0f * width, 14.0f * width), 1.0f, Fill.INSTANCE, null, 3);
        }
        return Unit.INSTANCE;
    }
}
