/*
 * Draw callback for a Canvas that paints a circular spinner. It fills a black disc at alpha 0.38
 * sized to the smaller side of the draw area. It then strokes a white 100-degree arc, inset from
 * the edges, starting at the angle read from rotation. Because that angle is read on every call,
 * each redraw picks up the current rotation value.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import kotlin.ranges.RangesKt;

public final class ProgressDotsCanvas implements Function1 {
    public final int size;
    public final InfiniteTransition.TransitionAnimationState rotation;

    public ProgressDotsCanvas(int size, InfiniteTransition.TransitionAnimationState rotation) {
        this.size = size;
        this.rotation = rotation;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The radius is half the smaller side and the disc is centred, so it fits inside a
        // non-square area.
        ComposeJava.drawCircle(drawScope, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.38f), ComposeJava.getMinDimension(ComposeJava.getSize(drawScope)) / 2.0f, ComposeJava.getCenter(drawScope), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
        // The stroke width comes from coerceAtLeast applied to toPx of 8% of size and to 2.0. For
        // size 40 the first operand is toPx(3.2).
        float strokeWidth = RangesKt.coerceAtLeast(ComposeJava.toPx(drawScope, this.size * 0.08f), 2.0f);
        // inset is 21% of the smaller side. For a 100 by 100 area it is 21, so the arc's box
        // starts at (21, 21) and is 58 by 58.
        float inset = ComposeJava.getMinDimension(ComposeJava.getSize(drawScope)) * 0.21f;
        long arcColor = ComposeJava.getWhite();
        float startAngle = ((Number) this.rotation.getValue()).floatValue();
        long topLeft = OffsetKt.Offset(inset, inset);
        float width = ComposeJava.getWidth(ComposeJava.getSize(drawScope));
        float doubleInset = inset * 2;
        // A sweep of 100 with useCenter false draws an open arc rather than a pie slice. The box
        // subtracts the inset from both sides of the width and of the height.
        ComposeJava.drawArc(drawScope, arcColor, startAngle, 100.0f, false, topLeft, SizeKt.Size(width - doubleInset, ComposeJava.getHeight(ComposeJava.getSize(drawScope)) - doubleInset), 1.0f,
                ComposeJava.newStroke(strokeWidth, 4.0f, 1, 0, null), null, ComposeJava.getDefaultBlendMode());
        return Unit.INSTANCE;
    }
}
