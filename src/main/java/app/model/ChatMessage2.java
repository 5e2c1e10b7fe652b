/*
 * Immutable chat message value marked as a SyncMarker: id, sender id and name, text, two display
 * flags, an optional quote and an attachment list. Equality, hash and string form use all eight
 * fields, so two messages with the same id but different text or flags are unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;
import java.util.List;

public final class ChatMessage2 implements SyncMarker {
    public final List attachments;
    public final String quote;
    public final boolean showAvatar;
    public final boolean showName;
    public final String messageId;
    public final String senderId;
    public final String senderName;
    public final String text;

    /**
     * Every argument but quote is null-checked; quote may be null when the message quotes nothing.
     */
    public ChatMessage2(String id, String sender, String senderName, String text, boolean showName, boolean showAvatar, String quote, List attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.messageId = id;
        this.senderId = sender;
        this.senderName = senderName;
        this.text = text;
        this.showName = showName;
        this.showAvatar = showAvatar;
        this.quote = quote;
        this.attachments = attachments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage2)) {
            return false;
        }
        ChatMessage2 chatMessage2 = (ChatMessage2) obj;
        // Attachments compare with List.equals, so two lists are equal when their elements match
        // in order, whatever their list types.
        if (!Intrinsics.areEqual(this.messageId, chatMessage2.messageId) || !Intrinsics.areEqual(this.senderId, chatMessage2.senderId) || !Intrinsics.areEqual(this.senderName, chatMessage2.senderName) || !Intrinsics.areEqual(this.text, chatMessage2.text) || this.showName != chatMessage2.showName || this.showAvatar != chatMessage2.showAvatar || !Intrinsics.areEqual(this.quote, chatMessage2.quote) || !Intrinsics.areEqual(this.attachments, chatMessage2.attachments)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from messageId's hash times 31 and passes the running value, the
        // multiplier 31 and each next field to the CommonUtils helpers; a null quote then adds 0
        // before the attachments' hash is added last.
        int hashBoolean = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.messageId.hashCode() * 31, 31, this.senderId), 31, this.senderName), 31, this.text), 31, this.showName), 31, this.showAvatar);
        String str = this.quote;
        return this.attachments.hashCode() + ((hashBoolean + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The text starts with "Message(" rather than the class name, so logs show that prefix.
        return "Message(id=" + this.messageId + ", sender=" + this.senderId + ", senderName=" + this.senderName + ", text=" + this.text + ", showName=" + this.showName + ", showAvatar=" + this.showAvatar + ", quote=" + this.quote + ", attachments=" + this.attachments + ")";
    }
}
