/*
 * Re-invokes ChatActions.ActionRow with the stored content, leading and trailing lambdas and the
 * stored flags, in the form a recompose scope uses to restart a composable. The kind field selects
 * a branch, but both branches make the same call.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final Function0 content;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final int changedFlags;
    public final int kind;

    public ContentRenderer(Function0 content, Function0 leadingContent, Function0 trailingContent, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // The low bit of changedFlags is always set before it goes through updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 leading = this.leadingContent;
                Function0 trailing = this.trailingContent;
                ChatActions.ActionRow(this.content, leading, trailing, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
            // Every kind other than 0 lands here and does exactly what case 0 does.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 leading = this.leadingContent;
                Function0 trailing = this.trailingContent;
                ChatActions.ActionRow(this.content, leading, trailing, composer, flags);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
