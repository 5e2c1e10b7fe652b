/*
 * Computes a popup's top-left position so that it sits above an anchor rectangle, raised by a
 * fixed pixel gap and kept inside the window. Window and popup sizes arrive packed in a long, with
 * width in the high 32 bits and height in the low 32 bits, and the result is packed the same way
 * through IntOffset.
 */
package app.ui2;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AboveAnchorPositionProvider extends JavaPopupPositionProvider {
    public final int offsetPx;

    public AboveAnchorPositionProvider(int offsetPx) {
        this.offsetPx = offsetPx;
    }

    // Places the popup above the anchor, lifted by offsetPx and kept inside the window
    @Override
    public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int x;
        Intrinsics.checkNotNullParameter(anchorBounds, "anchorBounds");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        if (layoutDirection == LayoutDirection.Ltr) {
            x = anchorBounds.getLeft();
        } else {
            // In right-to-left layouts the popup's right edge lines up with the anchor's right
            // edge; for example, anchor right 300 and popup width 120 give x = 180.
            x = anchorBounds.getRight() - ((int) (popupSize >> 32));
        }
        int maxX = ((int) (windowSize >> 32)) - ((int) (popupSize >> 32));
        // When the popup is wider than the window, maxX is negative and is raised to 0 so coerceIn
        // gets a valid range, and x then becomes 0.
        int clampedX = RangesKt.coerceIn(x, 0, maxX < 0 ? 0 : maxX);
        // Example: anchor top 500, popup height 100 and offsetPx 8 give y = 392, which is then
        // clamped to the range 0 to maxY.
        int y = (anchorBounds.getTop() - ((int) (4294967295L & popupSize))) - this.offsetPx;
        int maxY = ((int) (windowSize & 4294967295L)) - ((int) (4294967295L & popupSize));
        return IntOffsetKt.IntOffset(clampedX, RangesKt.coerceIn(y, 0, maxY >= 0 ? maxY : 0));
    }
}
