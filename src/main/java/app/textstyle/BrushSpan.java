/*
 * Text span that colours its characters with a shader at a fixed alpha. The shader lives in a
 * derived snapshot state built over this span, so it is cached between draws and recomputed only
 * when the states it reads change. updateDrawState applies the alpha, then sets that shader on the
 * paint.
 */
package app.textstyle;

import app.accessibility.Context2;

import runtime.ComposeUpdater;
import androidx.compose.runtime.State;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import app.text.TextPaintUtils;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.PackedSize;

import graphics.MessageNode;
import androidx.compose.runtime.SnapshotStateKt;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {

    public final MessageNode brush;

    public final float alpha;

    public final MutableState size;

    public final State shader;

    public BrushSpan(MessageNode brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // Packed pair of NaN floats: the size is not known yet
        this.size = SnapshotStateKt.mutableStateOf(new PackedSize(9205357640488583168L), EmptyMarker.equalityPolicy);
        this.shader = SnapshotStateKt.derivedStateOf(new Context2(22, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintUtils.applyAlpha(textPaint, this.alpha);
        // A null shader value clears any shader the paint had.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
