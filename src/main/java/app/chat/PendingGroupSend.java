/*
 * Holds a text and an attachment list queued for sending to a group, with value equality and
 * hashing over all three fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.ui2.CommonUtils;

public final class PendingGroupSend {
    public final List attachments;
    public final String groupId;
    public final String text;

    /**
     * All three arguments throw on null, so "no text" or "no attachments" must be passed as an
     * empty string or empty list.
     */
    public PendingGroupSend(String groupId, String text, List attachments) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.groupId = groupId;
        this.text = text;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingGroupSend)) {
            return false;
        }
        PendingGroupSend other = (PendingGroupSend) obj;
        if (!Intrinsics.areEqual(this.groupId, other.groupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        // List equality depends on order, so the same attachments in a different order count as a
        // different send.
        if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds groupId, then text, then adds the attachment list's own hash last.
        int hash = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.text);
        return this.attachments.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingGroupSend(groupId=");
        sb.append(this.groupId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(")");
        return sb.toString();
    }
}
