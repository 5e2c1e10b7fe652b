/*
 * Click handler with two behaviors, chosen by the order of the constructor arguments. With
 * (onSelect, message) as kind 0, it clears pendingState and then hands the message to onSelect.
 * With (message, onSelect) as kind 1, it selects the single relay peer id, or sets pendingState to
 * TRUE when there is none or more than one.
 */
package app.ui2;

import app.model.ChatMessage;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    public final Function1 onSelect;
    public final ChatMessage message;
    public final MutableState pendingState;
    public final int kind;

    public SelectionAction(ChatMessage message, Function1 onSelect, MutableState pendingState) {
        this.kind = 1;
        this.message = message;
        this.onSelect = onSelect;
        this.pendingState = pendingState;
    }

    public SelectionAction(Function1 onSelect, ChatMessage message, MutableState pendingState) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.message = message;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
                // Cleared before the callback runs, so onSelect sees pendingState already null.
                this.pendingState.setValue(null);
                this.onSelect.invoke(this.message);
                return unit;
            default:
                // singleOrNull gives null for both an empty list and a list of two or more. For
                // example, ["a"] calls onSelect("a"), while ["a", "b"] sets pending to TRUE.
                String str = (String) CollectionsKt.singleOrNull(this.message.relayPeerIds);
                if (str != null) {
                    this.onSelect.invoke(str);
                } else {
                    this.pendingState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
