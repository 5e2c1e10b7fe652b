/*
 * Restarts the draft attachment composable. invoke casts its first argument to the Composer and
 * calls DraftAttachments with the captured draft, the captured callback and an updated copy of the
 * captured mask. All fields are final, so every restart repeats the call with the values fixed at
 * construction.
 */
package app.ui2;

import app.chat.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentDispatcher implements Function2 {
    public final int variant;
    public final ComposerDraft $content;
    public final Function1 $item;
    public final int $$changed;

    public ContentDispatcher(ComposerDraft composerDraft, Function1 function1, int i, int variant) {
        this.variant = variant;
        this.$content = composerDraft;
        this.$item = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p2 is never read. Only the composer argument matters here.
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                {
                    // Bit 0 is set on the captured mask before it goes through updateChangedFlags. The
                    // stored mask itself is not changed.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    AttachmentComposablesKt.DraftAttachments(this.$content, this.$item, composer, changed);
                    return Unit.INSTANCE;
                }
            // The default branch makes the same call as case 0, so any variant value produces the
            // same output.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    AttachmentComposablesKt.DraftAttachments(this.$content, this.$item, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
