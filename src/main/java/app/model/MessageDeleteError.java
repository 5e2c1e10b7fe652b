/*
 * Holds one message-delete error as six immutable strings: an error code, a message, and the ids
 * of the message, agent, group and request. Its value behaviour comes from equals, hashCode and
 * toString, which all cover the same six fields in the same order. Two instances with identical
 * fields therefore compare equal and hash alike.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDeleteError implements AgentEvent {
    public final String agentId;
    public final String code;
    public final String groupId;
    public final String requestId;

    public MessageDeleteError(String code, String message, String messageId, String agentId, String groupId, String requestId) {
        this.code = code;
        this.message = message;
        this.messageId = messageId;
        this.agentId = agentId;
        this.groupId = groupId;
        this.requestId = requestId;
    }

    /**
     * Only message and messageId have getters; the other four fields are public and read directly.
     */
    public final String getMessage() {
        return this.message;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so errors whose optional ids are both null
     * still match; the first field that differs returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDeleteError)) {
            return false;
        }
        MessageDeleteError messageDeleteError = (MessageDeleteError) obj;
        if (!Intrinsics.areEqual(this.code, messageDeleteError.code) || !Intrinsics.areEqual(this.message, messageDeleteError.message) || !Intrinsics.areEqual(this.messageId, messageDeleteError.messageId) || !Intrinsics.areEqual(this.agentId, messageDeleteError.agentId) || !Intrinsics.areEqual(this.groupId, messageDeleteError.groupId) || !Intrinsics.areEqual(this.requestId, messageDeleteError.requestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the six fields in constructor order; the hash
        // of code seeds the chain, and each of the four id fields adds 0 when it is null.
        int hash = CommonUtils.hashObject(this.code.hashCode() * 31, 31, this.message);
        String str = this.messageId;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.agentId;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.groupId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.requestId;
        return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MessageDeleteError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(")").toString();
    }

    public final String message;
    public final String messageId;
}
