/*
 * Keeps the arguments of one attachment composable and, when invoked with a Composer, calls that
 * composable again with them. The mode fixed at construction picks the target: 0 calls
 * VideoAttachment, and any other value calls DocumentAttachment. Both get the same model,
 * selection flag, index and recomputed flags, and invoke always returns Unit.
 */
package app.ui2;

import app.model.ChatAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRenderer implements Function2 {
    /**
     * Only 0 is handled on its own, so 1, 2 or -1 all reach the DocumentAttachment branch.
     */
    public final int mode;
    public final ChatAttachment model;
    public final boolean selected;
    public final int index;
    public final int flags;

    public ActionRenderer(ChatAttachment model, boolean selected, int index, int flags, int mode) {
        this.mode = mode;
        this.model = model;
        this.selected = selected;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iUpdateChangedFlags;
        int iUpdateChangedFlags2;
        switch (this.mode) {
            case 0:
                // The Integer second argument is cast but its value is never used; a non-Integer
                // argument still throws ClassCastException at the cast.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before updateChangedFlags. For example, flags 2 becomes 3.
                iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentComposablesKt.VideoAttachment(this.model, this.selected, this.index, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same flag step as the mode 0 branch, so both attachment composables get their
                // flags in the same way.
                iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentComposablesKt.DocumentAttachment(this.model, this.selected, this.index, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
