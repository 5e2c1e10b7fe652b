package app.util;

import app.model.ChatMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Key of a row in a message list (kind 22): the message's id.
 */
public final class MessageKeyFunction implements Function1 {
    public final int kind;

    public MessageKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatMessage message = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(message, "it");
        return message.id;
    }
}
