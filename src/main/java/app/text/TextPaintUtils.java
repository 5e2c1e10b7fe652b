/*
 * Static text-drawing helpers. drawParagraph draws each line of a paragraph with the same brush
 * and style, translating the canvas on y by each line's b() value after drawing it. applyAlpha
 * turns a fraction into a paint alpha. falseConstant is a shared State that always reads false.
 */
package app.text;

import I0.m_2;
import I0.o_2;

import android.text.TextPaint;

import androidx.compose.ui.graphics.Shadow;
import h0.p_2;
import h0.r_2;

import java.util.ArrayList;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.style.TextDecoration;

public abstract class TextPaintUtils {
    public static final ConstantValue falseConstant = new ConstantValue(false);

    public static final void drawParagraph(m_2 paragraph, r_2 canvas, p_2 brush,
                                     float alpha, Shadow shadow,
                                     TextDecoration decoration, DrawStyle drawStyle, int blendMode) {
        ArrayList lines = paragraph.h;
        int size = lines.size();
        int i = 0;
        // The translations add up on the canvas and are not undone here, so the canvas ends below
        // the last line.
        while (i < size) {
            o_2 line = (o_2) lines.get(i);
            line.a_3.g(canvas, brush, alpha, shadow, decoration, drawStyle, blendMode);
            canvas.t(0.0f, line.a_3.b());
            i++;
        }
    }

    public static final void applyAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha unchanged. Other values are clamped to 0..1 and scaled to
        // 0..255: 0.5 becomes round(127.5) = 128, 1.7 becomes 255, and -0.2 becomes 0.
        if (!Float.isNaN(alpha)) {
            float clamped = alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha;
            paint.setAlpha(Math.round(255 * clamped));
        }
    }
}
