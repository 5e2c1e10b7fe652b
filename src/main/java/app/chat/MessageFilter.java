/*
 * Single-argument function with two uses, chosen by kind, that share one list field. Kind 0 is a
 * predicate that checks whether a conversation group's id is in the list. Any other kind maps an
 * index to the id of the attachment at that position. The list therefore holds ids for kind 0 and
 * attachments otherwise.
 */
package app.chat;

import app.model.ChatAttachment;
import app.model.ConversationGroup;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageFilter implements Function1 {
    public final int kind;
    public final ArrayList allowedIds;

    public MessageFilter(int kind, ArrayList allowedIds) {
        this.kind = kind;
        this.allowedIds = allowedIds;
    }

    @Override
    public final Object invoke(Object args) {
        switch (this.kind) {
            case 0:
                ConversationGroup it = (ConversationGroup) args;
                Intrinsics.checkNotNullParameter(it, "it");
                // contains compares with equals by a linear scan, and a group with a null id
                // matches only if the list holds null.
                return Boolean.valueOf(this.allowedIds.contains(it.id));
            default:
                int it2 = ((Integer) args).intValue();
                // An index outside the list throws IndexOutOfBoundsException; a non-ChatAttachment
                // element throws ClassCastException.
                return ((ChatAttachment) this.allowedIds.get(it2)).id;
        }
    }
}
