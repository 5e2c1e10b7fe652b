package app.text2;

import h0.p_2;

public interface TextStyle {
    float getAlpha();

    long getColor();

    /**
     * Returns null in ColorStyle and UnspecifiedStyle; only BrushStyle supplies one.
     */
    p_2 getBrush();
}
