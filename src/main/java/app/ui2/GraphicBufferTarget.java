package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of one cell of the avatar picker: kind 0 is a colour swatch, 1 a shape. The cell is
 * described by its section and number (index + 1) and marked selected when it is the current pick.
 */
public final class GraphicBufferTarget implements Function1 {
    public final int index;
    public final int kind;
    public final boolean selected;

    public GraphicBufferTarget(int index, int kind, boolean selected) {
        this.index = index;
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(semantics, CommonUtils.concatInt(this.kind == 0 ? "\u989c\u8272 " : "\u5f62\u72b6 ", this.index + 1));
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        return Unit.INSTANCE;
    }
}
