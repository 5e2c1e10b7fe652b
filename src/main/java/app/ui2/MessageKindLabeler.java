/*
 * Maps a list index to a content-type label for the item at that position. Only kind 4 yields a
 * label: a divider for messages with relay legs, otherwise a label from the message role. Every
 * other kind still fetches the item and returns null. An index outside the list makes List.get
 * throw IndexOutOfBoundsException in all kinds.
 */
package app.ui2;

import app.model.ChatMessage;
import app.model.MessageRole;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageKindLabeler extends Lambda implements Function1 {
    public final List items;
    public final int kind;

    public MessageKindLabeler(int i, List list) {
        super(1);
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                // The get runs even though its result is discarded, so a bad index still fails
                // here.
                list.get(intValue);
                return null;
            case 1:
                list.get(intValue);
                return null;
            case 2:
                list.get(intValue);
                return null;
            case 3:
                list.get(intValue);
                return null;
            case 4:
                ChatMessage chatMessage = (ChatMessage) list.get(intValue);
                // A message with any relay leg ids is labeled a divider, whatever its role.
                if (!chatMessage.relayLegIds.isEmpty()) {
                    return "collaboration-divider";
                }
                MessageRole userRole = MessageRole.USER;
                MessageRole role = chatMessage.role;
                // USER maps to user-message and ASSISTANT to assistant-message; any other role
                // falls through to system-message.
                return role == userRole ? "user-message" : role == MessageRole.ASSISTANT ? "assistant-message" : "system-message";
            case 5:
                list.get(intValue);
                return null;
            case 6:
                list.get(intValue);
                return null;
            case 7:
                list.get(intValue);
                return null;
            case 8:
                list.get(intValue);
                return null;
            case 9:
                list.get(intValue);
                return null;
            case 10:
                list.get(intValue);
                return null;
            default:
                list.get(intValue);
                return null;
        }
    }
}
