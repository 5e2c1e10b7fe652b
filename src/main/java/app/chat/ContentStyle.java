package app.chat;

import app.ui3.ThemeMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * What ThemedContent needs to draw the call screen tree: the appearance and the font scale.
 */
public final class ContentStyle {
    public final ThemeMode themeMode;
    public final float scale;

    public ContentStyle(ThemeMode themeMode, float scale) {
        Intrinsics.checkNotNullParameter(themeMode, "themeMode");
        this.themeMode = themeMode;
        this.scale = scale;
    }
}
