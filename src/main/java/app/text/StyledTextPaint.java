/*
 * TextPaint that takes Compose text styling: color, brush, draw style, shadow and decoration. Each
 * setter compares the new value with the last one it stored and returns early when they are equal,
 * so repeated calls with the same style skip work on the paint. Brush and color share the shader
 * fields: a solid brush or plain color clears them, while a shader brush caches derived state
 * keyed by brush and size. paintWrapper is created on first use and wraps this paint.
 */
package app.text;

import O.F_2;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import h0.M_2;
import h0.N_2;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import h0.p_2;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.internal.Intrinsics;

public final class StyledTextPaint extends TextPaint {
    /**
     * May still be null; go through getPaintWrapper, which creates and keeps the wrapper on first
     * use.
     */
    public h0.h_2 paintWrapper;
    public TextDecoration textDecoration;
    public int colorInt;
    public Shadow shadow;
    public p_2 shader;
    public F_2 shaderState;
    /**
     * The size the cached shader state was built for; null forces a rebuild for the next valid
     * size.
     */
    public Size shaderKey;
    public DrawStyle pathEffect;

    public StyledTextPaint(int flags) {
        super(flags);
    }

    public final h0.h_2 getPaintWrapper() {
        h0.h_2 wrapper = this.paintWrapper;
        return wrapper != null ? wrapper : (this.paintWrapper = new h0.h_2(this));
    }

    public final void setColorInt(int colorInt) {
        // The first call compares against 0, the field's initial value, so a first color that
        // p_2.o judges equal to 0 is never pushed to the wrapper.
        if (p_2.o(colorInt, this.colorInt)) {
            return;
        }
        getPaintWrapper().e(colorInt);
        this.colorInt = colorInt;
    }

    public final void applyBrush(p_2 brush, long size, float alphaFraction) {
        // A null brush clears every shader field and the paint's shader, so the next shader brush
        // always rebuilds.
        if (brush == null) {
            shaderState = null;
            shader = null;
            this.shaderKey = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            // A solid color goes through applyColor, with the color from C2.a_2.E(alphaFraction,
            // color); that path also drops any cached shader.
            applyColor(C2.a_2.E(alphaFraction, ((SolidColor) brush).e));
            return;
        }
        // Brush types other than SolidColor and M_2 leave the paint unchanged.
        if (!(brush instanceof M_2)) {
            return;
        }
        boolean sameShader = Intrinsics.areEqual(shader, brush);
        // A rebuild is skipped only when both the brush and the size match the cached ones.
        boolean sameShaderKey = sameShader && shaderKey != null && g0.i_2.a(shaderKey.a, size);
        // 9205357640488583168L is the size packed from two NaN floats; no shader is built for it.
        if (!sameShaderKey && size != 9205357640488583168L) {
            this.shader = brush;
            shaderKey = new g0.i_2(size);
            shaderState = SnapshotStateKt.derivedStateOf(new ShaderLambda(0, size, brush));
        }
        F_2 stateShader = shaderState;
        // The cached state's value is set again even when nothing was rebuilt; with no cached
        // state the shader is set to null.
        getPaintWrapper().i(stateShader != null ? (Shader) stateShader.getValue() : null);
        // Alpha is applied after the shader, so it overrides the alpha left on the paint.
        TextPaintUtils.applyAlpha(this, alphaFraction);
    }

    public final void applyColor(long color) {
        // A color of 16L returns before anything is touched, so any current shader or color stays
        // in place.
        if (color == 16L) {
            return;
        }
        setColor(p_2.D(color));
        // Clearing the cache means a later applyBrush with the same brush finds no match and
        // builds a new shader state.
        shaderState = null;
        shader = null;
        shaderKey = null;
        setShader(null);
    }

    public final void applyDrawStyle(DrawStyle drawStyle) {
        if (drawStyle == null) {
            return;
        }
        if (Intrinsics.areEqual(pathEffect, drawStyle)) {
            return;
        }
        // Stored before the type checks, so a style that is neither Fill nor Stroke is remembered
        // but changes nothing, and later equal calls return early.
        this.pathEffect = drawStyle;
        if (drawStyle.equals(Fill.INSTANCE)) {
            setStyle(Style.FILL);
            return;
        }
        // A Stroke style switches to stroke and copies its width, miter, cap, join and path effect
        // into the stroke settings.
        if (drawStyle instanceof Stroke) {
            getPaintWrapper().m(Paint.Style.STROKE.ordinal());
            Stroke stroke = (Stroke) drawStyle;
            getPaintWrapper().l(stroke.getWidth());
            ((Paint) getPaintWrapper().e).setStrokeMiter(stroke.getMiter());
            getPaintWrapper().k(stroke.e);
            getPaintWrapper().j(stroke.d);
            PathEffect effect = stroke.getPathEffect();
            ((Paint) getPaintWrapper().e).setPathEffect(effect != null ? AndroidPathEffect_androidKt.asAndroidPathEffect(effect) : null);
        }
    }

    public final void applyShadow(Shadow shadow) {
        if (shadow == null) {
            return;
        }
        if (Intrinsics.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // A shadow equal to N_2.d removes the layer instead of drawing one.
        if (shadow.equals(N_2.d)) {
            clearShadowLayer();
            return;
        }
        float radius = shadow.c;
        // Android removes the shadow layer when the radius is 0, so a zero radius is passed as
        // Float.MIN_VALUE to keep a sharp shadow.
        setShadowLayer(radius == 0.0f ? Float.MIN_VALUE : radius, g0.e_2.e(shadow.b), g0.e_2.f(shadow.b), p_2.D(shadow.a));
    }

    public final void applyTextDecoration(TextDecoration decoration) {
        if (decoration == null) {
            return;
        }
        if (Intrinsics.areEqual(textDecoration, decoration)) {
            return;
        }
        textDecoration = decoration;
        // Bit 1 of decoration.a turns on underline and bit 2 strike-through. For example, 3 sets
        // both, 2 sets only strike-through, and 0 clears both.
        setUnderlineText((decoration.a | 1) == decoration.a);
        TextDecoration current = textDecoration;
        current.getClass();
        setStrikeThruText((current.a | 2) == current.a);
    }

}
