/*
 * Style with no foreground set: NaN alpha, the unspecified color from ComposeJava and a null
 * brush.
 */
package app.text2;

import androidx.compose.ui.graphics.Brush;

import app.ui2.ComposeJava;

public final class UnspecifiedStyle implements TextStyle {
    /**
     * Shared instance; the class has no fields, so every instance behaves the same.
     */
    public static final UnspecifiedStyle UNSPECIFIED = new UnspecifiedStyle();

    @Override // app.text2.TextStyle
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override // app.text2.TextStyle
    public final long getColor() {
        return ComposeJava.getUnspecifiedColor();
    }

    @Override // app.text2.TextStyle
    public final Brush getBrush() {
        return null;
    }
}
