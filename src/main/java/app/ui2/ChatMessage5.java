package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Label of the keep (kind 2) and save (kind 3) buttons of an attachment; while busy holds true
 * the label tells that saving is under way.
 */
public final class ChatMessage5 implements Function3 {
    public final int kind;
    public final MutableState busy;
    public final EdaPalette palette;

    public ChatMessage5(int kind, MutableState busy, EdaPalette palette) {
        this.kind = kind;
        this.busy = busy;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = ((Boolean) this.busy.getValue()).booleanValue() ? "\u4fdd\u5b58\u4e2d\u2026"
                    : this.kind == 2 ? "\u4fdd\u5b58" : "\u4fdd\u5b58\u6587\u4ef6";
            ComposeJava.Text(label, null, this.palette.accent, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
