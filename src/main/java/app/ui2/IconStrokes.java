package app.ui2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.ranges.RangesKt;

/**
 * The outline stroke of the tool icons: 8% of the canvas width, at least 1.4, with round caps and
 * joins like the attachment and transfer icons.
 */
public final class IconStrokes {
    public static final Stroke defaultStroke(DrawScope scope) {
        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
        return ComposeJava.newStroke(RangesKt.coerceAtLeast(0.08F * width, 1.4F), 4.0F, 1, 1, null);
    }
}
