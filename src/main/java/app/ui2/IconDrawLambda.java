/*
 * Draws small line icons on a Canvas, scaling every coordinate from the canvas width (and, in the
 * default branch, its height) so the art fits any size. The constructor fixes kind. The (color,
 * expanded) constructor gives kind 0, a face whose eyes are filled dots when expanded and downward
 * arcs with a z mark otherwise. The (closed, color) constructor gives kind 1, which the default
 * branch draws as a tall or a wide rounded outline. The three-argument constructor sets kind
 * directly, and kind 2 draws a rounded square.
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

public final class IconDrawLambda implements Function1 {
    public final int kind;
    public final long color;
    /**
     * Kind 0 reads it as open eyes; kind 1 keeps its closed flag here, and the default branch
     * reads it back.
     */
    public final boolean expanded;
    /** Kind 2 only: the settings icon drawn. */
    public final PaymentMethod icon;

    public IconDrawLambda(long color, boolean expanded) {
        this.kind = 0;
        this.color = color;
        this.expanded = expanded;
        this.icon = null;
    }

    public IconDrawLambda(boolean closed, long color) {
        this.kind = 1;
        this.expanded = closed;
        this.color = color;
        this.icon = null;
    }

    /**
     * Kind 2 (CallScreenKt.TintedIcon): a settings icon. Its art is missing, so every icon is drawn
     * as the same plain placeholder, a rounded outline in the given colour.
     */
    public IconDrawLambda(PaymentMethod icon, long color, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.color = color;
        this.expanded = false;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                Stroke stroke = ComposeJava.newStroke(width * 0.05f, 4.0f, 1, 0, null);
                // Radius 0.4w around (0.46w, 0.54w) keeps the circle inside the canvas. For w =
                // 100 it spans x 6 to 86 and y 14 to 94.
                long faceCenter = OffsetKt.Offset(0.46f * width, 0.54f * width);
                long color = this.color;
                ComposeJava.drawCircle(scope, color, width * 0.4f, faceCenter, 1.0f, stroke, null, 3);
                float arcWidth = 0.16f * width;
                long eyeSize = SizeKt.Size(arcWidth, 0.12f * width);
                boolean expanded = this.expanded;
                if (expanded) {
                    float eyeY = 0.48f * width;
                    ComposeJava.drawCircle(scope, color, 0.045f * width, OffsetKt.Offset(0.33f * width, eyeY), 1.0f, Fill.INSTANCE, null, 3);
                    ComposeJava.drawCircle(scope, color, 0.045f * width, OffsetKt.Offset(width * 0.59f, eyeY), 1.0f, Fill.INSTANCE, null, 3);
                } else {
                    float eyeY = 0.44f * width;
                    // Each eye is an arc in a box 0.16w wide. The left box covers 0.25w to 0.41w
                    // and the right 0.51w to 0.67w, so their centres, 0.33w and 0.59w, match the
                    // open-eye dots.
                    ComposeJava.drawArc(scope, color, 0.0f, 180.0f, false, OffsetKt.Offset(0.25f * width, eyeY), eyeSize, 1.0f, stroke, null, 3);
                    ComposeJava.drawArc(scope, color, 0.0f, 180.0f, false, OffsetKt.Offset(width * 0.51f, eyeY), eyeSize, 1.0f, stroke, null, 3);
                }
                // The mouth sweeps 140 degrees starting at 20, in a box from 0.38w to 0.54w,
                // centred under the face at 0.46w.
                ComposeJava.drawArc(scope, color, 20.0f, 140.0f, false, OffsetKt.Offset(0.38f * width, 0.66f * width), SizeKt.Size(arcWidth, 0.08f * width), 1.0f, stroke, null, 3);
                if (!expanded) {
                    // zigzag "z" mark in the top-right corner
                    long markOrigin = OffsetKt.Offset(width * 0.78f, 0.06f * width);
                    // The three lines trace a z mark. For w = 100 the origin is (78, 6) and
                    // arcWidth 16, giving (78,6)-(94,6), then (94,6)-(78,22), then
                    // (78,22)-(94,22), which stays inside the canvas.
                    long markEnd = ComposeJava.plus(markOrigin, OffsetKt.Offset(arcWidth, 0.0f));
                    float markStroke = 0.045f * width;
                    ComposeJava.drawLine(scope, color, markOrigin, markEnd, markStroke, 1, null, 1.0f, null, 3);
                    ComposeJava.drawLine(scope, color, ComposeJava.plus(markOrigin, OffsetKt.Offset(arcWidth, 0.0f)), ComposeJava.plus(markOrigin, OffsetKt.Offset(0.0f, arcWidth)), markStroke, 1, null, 1.0f, null, 3);
                    ComposeJava.drawLine(scope, color, ComposeJava.plus(markOrigin, OffsetKt.Offset(0.0f, arcWidth)), ComposeJava.plus(markOrigin, OffsetKt.Offset(arcWidth, arcWidth)), markStroke, 1, null, 1.0f, null, 3);
                }
                break;
            case 2: {
                DrawScope iconScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(iconScope, "$this$Canvas");
                float iconWidth = ComposeJava.getWidth(ComposeJava.getSize(iconScope));
                // Ten percent of the width, but never below 1.5. A 10 px canvas gets 1.5 instead
                // of 1.0.
                float iconStroke = RangesKt.coerceAtLeast(0.1f * iconWidth, 1.5f);
                ComposeJava.drawRoundRect(iconScope, this.color, OffsetKt.Offset(0.15f * iconWidth, 0.15f * iconWidth), SizeKt.Size(0.7f * iconWidth, 0.7f * iconWidth), CornerRadiusKt.CornerRadius(0.2f * iconWidth, 0.2f * iconWidth), ComposeJava.newStroke(iconStroke, 4.0f, 0, 0, null), 1.0f, null, 3);
                break;
            }
            default:
                DrawScope canvasScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                float canvasWidth = ComposeJava.getWidth(ComposeJava.getSize(canvasScope));
                float canvasHeight = ComposeJava.getHeight(ComposeJava.getSize(canvasScope));
                float strokeWidth = RangesKt.coerceAtLeast(0.1f * canvasWidth, 1.5f);
                boolean closed = this.expanded;
                long lineColor = this.color;
                // Closed draws a narrow upright outline 40% wide, centred at 0.3w + 0.2w = 0.5w,
                // with a short bar at 0.78h from 0.42w to 0.58w.
                if (closed) {
                    long rectOrigin = OffsetKt.Offset(0.3f * canvasWidth, 0.1f * canvasHeight);
                    long rectSize = SizeKt.Size(0.4f * canvasWidth, canvasHeight * 0.8f);
                    float cornerRadius = 0.08f * canvasWidth;
                    ComposeJava.drawRoundRect(canvasScope, lineColor, rectOrigin, rectSize, CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), ComposeJava.newStroke(strokeWidth, 4.0f, 0, 0, null), 1.0f, null, 3);
                    float lineY = 0.78f * canvasHeight;
                    ComposeJava.drawLine(canvasScope, lineColor, OffsetKt.Offset(0.42f * canvasWidth, lineY), OffsetKt.Offset(canvasWidth * 0.58f, lineY), strokeWidth, 1, null, 1.0f, null, 3);
                } else {
                    // The open shape is a wide outline from 0.18h down to 0.68h. A centred stem
                    // starts at that bottom edge and runs to 0.78h, and a base line sits at 0.8h
                    // from 0.32w to 0.68w.
                    long rectOrigin = OffsetKt.Offset(0.12f * canvasWidth, 0.18f * canvasHeight);
                    long rectSize = SizeKt.Size(0.76f * canvasWidth, canvasHeight * 0.5f);
                    float cornerRadius = 0.08f * canvasWidth;
                    ComposeJava.drawRoundRect(canvasScope, lineColor, rectOrigin, rectSize, CornerRadiusKt.CornerRadius(cornerRadius, cornerRadius), ComposeJava.newStroke(strokeWidth, 4.0f, 0, 0, null), 1.0f, null, 3);
                    float centerX = 0.5f * canvasWidth;
                    ComposeJava.drawLine(canvasScope, lineColor, OffsetKt.Offset(centerX, 0.68f * canvasHeight), OffsetKt.Offset(centerX, 0.78f * canvasHeight), strokeWidth, 1, null, 1.0f, null, 3);
                    float baseY = 0.8f * canvasHeight;
                    ComposeJava.drawLine(canvasScope, lineColor, OffsetKt.Offset(0.32f * canvasWidth, baseY), OffsetKt.Offset(canvasWidth * 0.68f, baseY), strokeWidth, 1, null, 1.0f, null, 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
