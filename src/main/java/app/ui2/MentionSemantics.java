/*
 * Builds accessibility semantics for a mention entry. invoke receives a SemanticsPropertyReceiver
 * and, by variant, sets a content description from the item's display name or a fixed everyone
 * text, and may mark the node disabled.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class MentionSemantics implements Function1 {
    public final int variant;
    public final AgentSummary item;
    public final boolean isEveryone;

    /**
     * Parameter order selects the variant: (item, flag) gives 1 and (flag, item) gives 0.
     */
    public MentionSemantics(final AgentSummary item, boolean isEveryone) {
        this.variant = 1;
        this.item = item;
        this.isEveryone = isEveryone;
    }

    public MentionSemantics(boolean isEveryone, AgentSummary target) {
        this.variant = 0;
        this.isEveryone = isEveryone;
        this.item = target;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
        // Only 0 and 1 are ever assigned, so the default branch serves variant 1.
        switch (this.variant) {
            case 0: return invoke$0(receiver);
            default: return invoke$1(receiver);
        }
    }

    private Unit invoke$0(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // When isEveryone is true the item is never read, so variant 0 works even without a
        // target. Otherwise the display name follows the fixed prefix.
        final String text = this.isEveryone ? "提及 everyone(全员)" : CommonUtils.concat("提及 ", this.item.getDisplayName());
        SemanticsPropertiesKt.setContentDescription(receiver, text);
        return Unit.INSTANCE;
    }

    private Unit invoke$1(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        // Variant 1 always reads item. isEveryone only decides whether disabled is called, which
        // happens when it is false.
        SemanticsPropertiesKt.setContentDescription(receiver, "移出 " + this.item.getDisplayName());
        if (!this.isEveryone) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }
}
