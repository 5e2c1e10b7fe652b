/*
 * Text span that carries a Compose draw style over to the Android paint at draw time. Fill sets
 * the paint to fill. A Stroke sets it to stroke and copies width, miter, join, cap and path
 * effect. A style of any other type, or a null paint, leaves the paint unchanged.
 */
package app.textstyle;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import graphics.ClickIndication;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            Fill fill = Fill.INSTANCE;
            DrawStyle current = this.style;
            if (Intrinsics.areEqual(current, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (current instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) current;
                textPaint.setStrokeWidth(stroke.getWidth());
                textPaint.setStrokeMiter(stroke.getMiter());
                int join = stroke.join;
                // Join codes 0, 1 and 2 become miter, round and bevel; any other code falls back
                // to miter.
                textPaint.setStrokeJoin(ClickIndication.isSameJoin(join, 0) ? Paint.Join.MITER : ClickIndication.isSameJoin(join, 1) ? Paint.Join.ROUND : ClickIndication.isSameJoin(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
                int cap = stroke.cap;
                // Cap codes 0, 1 and 2 become butt, round and square; any other code falls back to
                // butt.
                textPaint.setStrokeCap(ClickIndication.isSameCap(cap, 0) ? Paint.Cap.BUTT : ClickIndication.isSameCap(cap, 1) ? Paint.Cap.ROUND : ClickIndication.isSameCap(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                PathEffect pathEffect = stroke.getPathEffect();
                // A stroke without a path effect clears whatever effect the paint had.
                textPaint.setPathEffect(pathEffect != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(pathEffect) : null);
            }
        }
    }
}
