/*
 * Canvas draw lambda for a spinner: each draw reads the angle State and strokes a quarter arc
 * sized from the canvas.
 */
package app.ui2;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the avatar generation spinner: a white arc of a quarter turn, rotated by angle (degrees),
 * just inside the edge of the circle.
 */
public final class SpinnerDraw implements Function1 {
    public final int size;
    public final State angle;

    public SpinnerDraw(int size, State angle) {
        this.size = size;
        this.angle = angle;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
        // The stroke is 6% of the shorter side, at least 2 px: a 100×80 canvas gives 4.8, a 20×20
        // one gives 2.
        float stroke = Math.max(2.0F, Math.min(width, height) * 0.06F);
        // The stroke is centred on the path, so insetting by half and shrinking the arc's box by a
        // full stroke keeps it inside the canvas.
        float inset = stroke / 2.0F;
        // Reading the State while drawing lets angle changes redraw without recomposition.
        float start = ((Number) this.angle.getValue()).floatValue();
        ComposeJava.drawArc(scope, ComposeJava.copyAlpha(ComposeJava.getWhite(), 0.9F), start, 90.0F, false, OffsetKt.Offset(inset, inset),
                SizeKt.Size(width - stroke, height - stroke), 1.0F, ComposeJava.newStroke(stroke, 4.0F, 1, 0, null), null, 3);
        return Unit.INSTANCE;
    }
}
