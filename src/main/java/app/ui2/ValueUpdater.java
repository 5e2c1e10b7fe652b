package app.ui2;

import app.model.ChatMessage;
import app.model.ConversationGroup;

/**
 * The constructor sets kind: the message form uses 0 and the member form uses 1. The member form
 * stores highlightedId in state and selectedDeviceId in target.
 */
public final class ValueUpdater implements z2.a_2 {
    public final int kind;
    public final boolean flag;
    public final Object source;
    public final O.c0_2 state;
    public final Object target;

    public ValueUpdater(boolean flag, MemberItem memberRow, O.c0_2 highlightedId, O.c0_2 selectedDeviceId) {
        kind = 1;
        this.flag = flag;
        this.source = memberRow;
        this.state = highlightedId;
        this.target = selectedDeviceId;
    }

    public ValueUpdater(boolean highlighted, z2.a_2 onQuote, ChatMessage msg, O.c0_2 highlightedId) {
        kind = 0;
        this.flag = highlighted;
        this.source = onQuote;
        this.target = msg;
        this.state = highlightedId;
    }

    @Override
    public final Object a() {
        m2.z_2 unit = m2.z_2.a;
        Object target = this.target;
        O.c0_2 state = this.state;
        Object source = this.source;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                // When highlighted is true, only onQuote runs. Otherwise highlightedId toggles: it
                // is cleared if it already equals msg.id, else set to that id.
                if (flag) {
                    ((z2.a_2) source).a();
                } else {
                    float bubbleMaxWidth = ChatComponents.BubbleMaxWidth;
                    String current = (String) state.getValue();
                    String id = ((ChatMessage) target).id;
                    state.setValue(A2.k_2.a(current, id) ? null : id);
                }
                return unit;
            default:
                MemberItem memberItem = (MemberItem) source;
                // flag picks which state receives memberRow's group: highlightedId when true,
                // selectedDeviceId when false.
                if (flag) {
                    state.setValue(memberItem.group);
                } else {
                    ConversationGroup group = memberItem.group;
                    ((O.c0_2) target).setValue(group);
                }
                return unit;
        }
    }
}
