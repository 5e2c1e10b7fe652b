/*
 * Common view of a text foreground style: alpha, packed color and optional brush.
 */
package app.text2;

import androidx.compose.ui.graphics.Brush;

public interface TextStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();
}
