/*
 * Recomposition entry that calls ChatMessageList again with the message, key, list, enabled flag,
 * content and header captured at construction. Both branches of the kind switch make the same
 * call, so kind has no effect on the result.
 */
package app.ui2;

import app.model.ChatMessage;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper implements Function2 {

    public final ChatMessage state;
    public final boolean enabled;
    public final int kind;
    public final long key;
    public final List items;
    /**
     * Composable content passed straight to ChatMessageList; this class never calls it itself.
     */
    public final Function2 content;
    /**
     * Passed through alongside content and not invoked here.
     */
    public final Function1 header;
    public final int flags;

    public ListContentWrapper(ChatMessage state, long key, List items, boolean enabled, Function2 content, Function1 header, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.key = key;
        this.items = items;
        this.enabled = enabled;
        this.content = content;
        this.header = header;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, and the result
                // becomes ChatMessageList's changed-flags argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatUtilsKt.ChatMessageList(this.state, this.key, this.items, this.enabled, this.content, this.header, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChatUtilsKt.ChatMessageList(this.state, this.key, this.items, this.enabled, this.content, this.header, (Composer) obj, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
