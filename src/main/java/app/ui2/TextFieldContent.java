/*
 * Restarts one of two row composables with the arguments captured at construction. Variants 0 and
 * 1 treat item as a ChatMessage and call ChatMessageRow, and any other variant treats it as a
 * MessageEntry and calls MessageEntryRow. Each branch casts obj to the Composer, sets bit 0 in the
 * stored flags, runs them through updateChangedFlags and passes the other eight fields unchanged.
 */
package app.ui2;

import app.chat.ChatScreenState;
import app.model.ChatMessage;
import app.model.MessageEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final int variant;
    /**
     * Held as Object because its type depends on variant. A mismatch shows up as a
     * ClassCastException only when invoke runs.
     */
    public final Object item;
    public final long color;
    public final boolean selected;
    public final Function2 content;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final String label;
    public final ChatScreenState screenState;
    /**
     * Flags from the original call, reused on every restart instead of the flags in obj2.
     */
    public final int changed;

    /**
     * Unlike the field order, variant is the last constructor argument.
     */
    public TextFieldContent(Object item, long color, boolean selected, Function2 content, Function1 onClick, Function1 onLongClick, String label, ChatScreenState screenState, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.color = color;
        this.selected = selected;
        this.content = content;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.label = label;
        this.screenState = screenState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 are identical, so only the default branch behaves differently.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The obj2 cast just above throws on a non-Integer or on null. Bit 0 is set in the
                // stored flags before updateChangedFlags adjusts them.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatUtilsKt.ChatMessageRow((ChatMessage) this.item, this.color, this.selected, this.content, this.onClick, this.onLongClick, this.label, this.screenState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatUtilsKt.ChatMessageRow((ChatMessage) this.item, this.color, this.selected, this.content, this.onClick, this.onLongClick, this.label, this.screenState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only this branch reads item as a MessageEntry. Passing a ChatMessage with a
                // variant other than 0 or 1 fails here.
                MessageEntry entry = (MessageEntry) this.item;
                ChatUtilsKt.MessageEntryRow(entry, this.color, this.selected, this.content, this.onClick, this.onLongClick, this.label, this.screenState, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
