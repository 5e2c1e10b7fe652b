package app.ui2;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

/**
 * Open polylines for the icons IconPainter draws on a 24-unit grid.
 */
public final class AttachmentIconPaths {
    private AttachmentIconPaths() {
    }

    /**
     * A path through the given x, y pairs (grid units), each multiplied by scale. It is left open: a
     * closed outline repeats its first point at the end.
     */
    public static final AndroidPath polyline(float scale, float... points) {
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (i == 0) {
                path.moveTo(points[i] * scale, points[i + 1] * scale);
            } else {
                path.lineTo(points[i] * scale, points[i + 1] * scale);
            }
        }
        return path;
    }
}
