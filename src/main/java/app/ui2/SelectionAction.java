package app.ui2;

import app.model.ChatMessage;

public final class SelectionAction implements z2.a_2 {
    public final z2.c_2 onSelect;
    public final ChatMessage message;
    public final O.c0_2 pendingState;
    public final int kind;

    /**
     * Argument order picks the behaviour: message first gives kind 1, onSelect first gives kind 0.
     */
    public SelectionAction(ChatMessage message, z2.c_2 onSelect, O.c0_2 pendingState) {
        this.kind = 1;
        this.message = message;
        this.onSelect = onSelect;
        this.pendingState = pendingState;
    }

    public SelectionAction(z2.c_2 onSelect, ChatMessage message, O.c0_2 pendingState) {
        this.kind = 0;
        this.onSelect = onSelect;
        this.message = message;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        m2.z_2 unit = m2.z_2.a;
        switch (this.kind) {
            case 0:
                float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
                // Pending state is cleared before the message is handed on.
                this.pendingState.setValue(null);
                this.onSelect.i(this.message);
                return unit;
            default:
                // With a relay peer id, that id is passed on. Without one, pending is set to TRUE
                // instead.
                String str = (String) n2.o_2.k0(this.message.relayPeerIds);
                if (str != null) {
                    this.onSelect.i(str);
                } else {
                    this.pendingState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
