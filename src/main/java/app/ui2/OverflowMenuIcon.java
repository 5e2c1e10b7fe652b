package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Two-argument composable lambda. A variant of 0 draws the refresh icon. Any other variant
 * draws the "Filled.MoreVert" vector. Both use the same 20 size modifier, the palette
 * text colour and the flag 432.
 */
public final class OverflowMenuIcon implements Function2 {
    public final int variant;
    public final EdaPalette palette;

    public OverflowMenuIcon(EdaPalette palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    // If bits 0-1 of p2 equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs
                    // and nothing is drawn. Any other combination draws the icon.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeJava.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, ComposeJava.size(Modifier.Companion, 20), this.palette.text, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The library's "Filled.MoreVert" vector, built once and cached by the library.
                        ImageVector moreVert = MoreVertKt.getMoreVert(Icons.Filled.INSTANCE);
                        ComposeJava.Icon(moreVert, null, ComposeJava.size(Modifier.Companion, 20), this.palette.text, composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
