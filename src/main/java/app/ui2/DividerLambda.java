/*
 * Sizes everything from the canvas size at each draw. The disc fills the shorter side, and the
 * stroke width and endpoints of the cross are fixed fractions of that radius, so the mark scales
 * with the canvas.
 */
package app.ui2;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws AttachmentComposablesKt.AttachmentDivider, the remove mark of a draft chip: a disc in
 * background with a cross in color.
 */
public final class DividerLambda implements Function1 {
    public final long color;
    public final long background;
    public final int kind;

    public DividerLambda(long color, long background, int kind) {
        this.color = color;
        this.background = background;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
        // Half the shorter side keeps the disc inside both dimensions; a 40 by 24 canvas gives
        // radius 12.
        float radius = Math.min(width, height) / 2.0F;
        ComposeJava.drawCircle(scope, this.background, radius, OffsetKt.Offset(width / 2.0F, height / 2.0F), 1.0F, Fill.INSTANCE, null, 3);
        // For a 40 by 40 canvas this gives radius 20, stroke 3.6 and endpoints at 12 and 28 on
        // each axis, so both lines cross at the disc center (20, 20).
        float stroke = radius * 0.18F;
        float low = radius * 0.6F;
        float high = radius * 1.4F;
        // Drawn after the disc so the lines sit on top of it.
        ComposeJava.drawLine(scope, this.color, OffsetKt.Offset(low, low), OffsetKt.Offset(high, high), stroke, 1, null, 1.0F, null, 3);
        ComposeJava.drawLine(scope, this.color, OffsetKt.Offset(high, low), OffsetKt.Offset(low, high), stroke, 1, null, 1.0F, null, 3);
        return Unit.INSTANCE;
    }
}
