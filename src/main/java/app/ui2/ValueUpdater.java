/*
 * Runs one of two click actions chosen by the constructor. Kind 0 either calls a quote callback or
 * toggles which message id is highlighted. Kind 1 writes a member row's group into one of two
 * states. source and target hold different types for each kind and are cast in invoke.
 */
package app.ui2;

import app.model.ChatMessage;
import app.model.ConversationGroup;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ValueUpdater implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object source;
    public final MutableState state;
    public final Object target;

    public ValueUpdater(boolean flag, MemberItem memberRow, MutableState highlightedId, MutableState selectedDeviceId) {
        kind = 1;
        this.flag = flag;
        this.source = memberRow;
        this.state = highlightedId;
        this.target = selectedDeviceId;
    }

    public ValueUpdater(boolean highlighted, Function0 onQuote, ChatMessage msg, MutableState highlightedId) {
        kind = 0;
        this.flag = highlighted;
        this.source = onQuote;
        this.target = msg;
        this.state = highlightedId;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        MutableState state = this.state;
        Object source = this.source;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                if (flag) {
                    ((Function0) source).invoke();
                } else {
                    float bubbleMaxWidth = ChatComponents.BubbleMaxWidth;
                    String current = (String) state.getValue();
                    String id = ((ChatMessage) target).id;
                    // Tapping the highlighted message clears the highlight: with current "m1" and
                    // id "m1" the state becomes null, while any other current value, null
                    // included, becomes "m1".
                    state.setValue(Intrinsics.areEqual(current, id) ? null : id);
                }
                return unit;
            default:
                MemberItem memberItem = (MemberItem) source;
                // flag picks the destination: true writes the group into state, and false writes
                // it into the target state given as the fourth constructor argument.
                if (flag) {
                    state.setValue(memberItem.group);
                } else {
                    ConversationGroup group = memberItem.group;
                    ((MutableState) target).setValue(group);
                }
                return unit;
        }
    }
}
