/*
 * Draws one part of a new-chat row, chosen by the constructor that built it. The form ordered
 * boolean, palette, boolean draws a leading progress indicator or add icon, and the form ordered
 * boolean, boolean, palette draws the title text. In both, starting switches between the busy and
 * idle look, and highlighted picks the palette's text or text3 colour.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewChatRow implements Function2 {
    public final EdaPalette colors;
    /**
     * Fixed by the constructor: 1 for the leading graphic and 0 for the title. invoke treats any
     * nonzero value as the graphic.
     */
    public final int kind;
    public final boolean starting;
    public final boolean highlighted;

    /**
     * Both constructors take two booleans and a palette, so reordering arguments at a call site
     * picks the other kind.
     */
    public NewChatRow(boolean z, EdaPalette edaPalette, boolean z2) {
        this.kind = 1;
        this.starting = z;
        this.colors = edaPalette;
        this.highlighted = z2;
    }

    public NewChatRow(boolean z, boolean z2, EdaPalette edaPalette) {
        this.kind = 0;
        this.starting = z;
        this.highlighted = z2;
        this.colors = edaPalette;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind 1 draws the leading icon or progress indicator, kind 0 the title text
        if (this.kind != 0) {
            Composer rowContent = (Composer) p1;
            // Only the two low bits of p2 matter: a value of 2 may skip when the composer allows
            // it, while 0, 1 and 3 always draw.
            if ((((Number) p2).intValue() & 3) == 2 && rowContent.getSkipping()) {
                rowContent.skipToGroupEnd();
            } else {
                EdaPalette edaPalette = this.colors;
                Modifier.Companion modifier = Modifier.Companion;
                if (this.starting) {
                    // The two branches use distinct replace-group keys, and each one closes its
                    // group before leaving, so toggling starting swaps one group for the other.
                    rowContent.startReplaceGroup(840065665);
                    ComposeJava.CircularProgressIndicator(ComposeJava.size(modifier, 16), edaPalette.getText3(), 2, 0L, 0, rowContent, 390, 24);
                    rowContent.endReplaceGroup();
                } else {
                    rowContent.startReplaceGroup(840235545);
                    ComposeJava.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, ComposeJava.size(modifier, 18), this.highlighted ? edaPalette.getText() : edaPalette.getText3(), rowContent, 432, 0);
                    rowContent.endReplaceGroup();
                }
            }
            return Unit.INSTANCE;
        }
        Composer rowContent = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && rowContent.getSkipping()) {
            rowContent.skipToGroupEnd();
        } else {
            String str = "新对话";
            if (this.starting) {
                str = "正在开始新对话…";
            }
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long text = this.highlighted ? this.colors.getText() : this.colors.getText3();
            ComposeJava.Text(str, null, text, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, rowContent, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
