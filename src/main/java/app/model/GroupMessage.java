/*
 * Addressable event pairing a ChatMessage with the id of the group it belongs to; equality and
 * hashing cover both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class GroupMessage implements Addressable
{
    public final String groupId;
    public final ChatMessage message;

    /**
     * The constructor takes message first and groupId second, the reverse of the field order.
     */
    public GroupMessage(ChatMessage message, String groupId) {
        this.groupId = groupId;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof GroupMessage)) {
            return false;
        } else {
            GroupMessage groupMessage = (GroupMessage)obj;
            if (!Intrinsics.areEqual(this.groupId, groupMessage.groupId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, groupMessage.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashCode needs non-null groupId and message; the hash
        // is 31 times the groupId hash plus the message hash.
        int i = this.groupId.hashCode() * 31;
        return this.message.hashCode() + i;
    }

    @Override
    public String toString() {
        return "GroupMessage(groupId=" + this.groupId + ", message=" + this.message + ")";
    }
}
