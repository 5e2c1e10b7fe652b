/*
 * Defers one of two composable calls. Variant 0 opens the attachment menu with three Function0
 * actions, and variant 1 draws a message header from three strings. Each constructor fixes the
 * variant and fills the shared Object and boolean slots with its own types. Each branch casts
 * those slots back, so the casts only hold for the constructor that set the variant.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToolbarContent implements Function2 {
    public final int variant;
    /**
     * Holds a Function0 in variant 0 and a String in variant 1, as do second and third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 handler;
    public final int changedFlags;
    // 0: AddAttachmentMenu, 1: message header

    public ToolbarContent(boolean expanded, Function0 onDismissRequest, Function0 onReviseAttachments, Function0 onAddFile, Function0 onUseClipboardImage, boolean isPlanMode, boolean hasFiles, int changedFlags) {
        this.variant = 0;
        this.flagA = expanded;
        this.handler = onDismissRequest;
        this.first = onReviseAttachments;
        this.second = onAddFile;
        this.third = onUseClipboardImage;
        this.flagB = isPlanMode;
        this.flagC = hasFiles;
        this.changedFlags = changedFlags;
    }

    public ToolbarContent(String title, String body, String privacyNotice, boolean canReface, boolean isFinalChunk, boolean isQueued, Function0 onRefaceReply, int changedFlags) {
        this.variant = 1;
        this.first = title;
        this.second = body;
        this.third = privacyNotice;
        this.flagA = canReface;
        this.flagB = isFinalChunk;
        this.flagC = isQueued;
        this.handler = onRefaceReply;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 and 1 are ever assigned, so the default branch serves variant 1.
        switch (this.variant) {
            case 0:
                // The changed argument is unboxed, but neither branch uses it.
                return invoke$0((Composer) composer, ((Integer) changed).intValue());
            default:
                return invoke$1((Composer) composer, ((Integer) changed).intValue());
        }
    }

    private Unit invoke$0(Composer p0, int p1) {
        final int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        // handler goes second in this call but last in the header call.
        AttachmentComposablesKt.AddAttachmentMenu(this.flagA, this.handler, (Function0)this.first, (Function0)this.second, (Function0)this.third,
                this.flagB, this.flagC, p0, i);
        return Unit.INSTANCE;
    }

    private Unit invoke$1(Composer p0, int p1) {
        // Same result as 1 | changedFlags: bit 0 is forced on in both branches.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChatComponents.drawMessageHeader((String)this.first, (String)this.second, (String)this.third,
                this.flagA, this.flagB, this.flagC, this.handler, p0, i);
        return Unit.INSTANCE;
    }
}
