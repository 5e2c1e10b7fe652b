/*
 * Immutable AgentEvent value holding a final reply: agent and run ids, text, attachments, an
 * optional sequence, request id, terminal reason, failure code, message ids, an injected flag and
 * an origin. Seven of these fields also have getters; text, attachments, messageId, injected and
 * origin are read through the public fields. equals, hashCode and toString cover all twelve fields
 * in constructor order.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FinalReply implements AgentEvent {
    public final String agentId;
    public final String runId;
    public final String text;
    public final ArrayList attachments;
    public final Long sequence;
    public final String requestId;
    public final String terminalReason;
    public final String failureCode;
    public final String messageId;
    public final String replyToMessageId;
    public final boolean injected;
    public final String origin;

    /**
     * Nothing is null-checked here. equals and hashCode call methods directly on agentId, text and
     * attachments, while the other references are handled in a null-tolerant way.
     */
    public FinalReply(String agentId, String runId, String text, ArrayList attachments, Long sequence, String requestId, String terminalReason, String failureCode, String messageId, String replyToMessageId, boolean injected, String origin) {
        this.agentId = agentId;
        this.runId = runId;
        this.text = text;
        this.attachments = attachments;
        this.sequence = sequence;
        this.requestId = requestId;
        this.terminalReason = terminalReason;
        this.failureCode = failureCode;
        this.messageId = messageId;
        this.replyToMessageId = replyToMessageId;
        this.injected = injected;
        this.origin = origin;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final String getFailureCode() {
        return this.failureCode;
    }

    public final String getReplyToMessageId() {
        return this.replyToMessageId;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getRunId() {
        return this.runId;
    }

    public final Long getSequence() {
        return this.sequence;
    }

    public final String getTerminalReason() {
        return this.terminalReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalReply)) {
            return false;
        }
        FinalReply finalReply = (FinalReply) obj;
        // areEqual treats two nulls as equal, so replies that both lack, for example, a runId
        // still compare equal on that field.
        return this.agentId.equals(finalReply.agentId) && Intrinsics.areEqual(this.runId, finalReply.runId) && this.text.equals(finalReply.text) && this.attachments.equals(finalReply.attachments) && Intrinsics.areEqual(this.sequence, finalReply.sequence) && Intrinsics.areEqual(this.requestId, finalReply.requestId) && Intrinsics.areEqual(this.terminalReason, finalReply.terminalReason) && Intrinsics.areEqual(this.failureCode, finalReply.failureCode) && Intrinsics.areEqual(this.messageId, finalReply.messageId) && Intrinsics.areEqual(this.replyToMessageId, finalReply.replyToMessageId) && this.injected == finalReply.injected && Intrinsics.areEqual(this.origin, finalReply.origin);
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null and is then multiplied by 31. For example, with
        // runId null, the value handed to hashObject is agentId.hashCode() * 961.
        int hashCode = this.agentId.hashCode() * 31;
        String str = this.runId;
        int iTextHash = CommonUtils.hashObject((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.text);
        int iHashCode = (this.attachments.hashCode() + iTextHash) * 31;
        Long l = this.sequence;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.requestId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.terminalReason;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.failureCode;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.messageId;
        int iMessageIdHash = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.replyToMessageId;
        int iHashCode6 = CommonUtils.hashBoolean((iMessageIdHash + (str6 == null ? 0 : str6.hashCode())) * 31, 31, this.injected);
        String str7 = this.origin;
        // origin is added last, without a further * 31.
        return iHashCode6 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        // The output starts with "Final(" and then lists the fields in constructor order.
        StringBuilder sb = new StringBuilder("Final(agentId=");
        sb.append(this.agentId);
        sb.append(", runId=");
        sb.append(this.runId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", terminalReason=");
        sb.append(this.terminalReason);
        sb.append(", failureCode=");
        sb.append(this.failureCode);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", replyToMessageId=");
        sb.append(this.replyToMessageId);
        sb.append(", injected=");
        sb.append(this.injected);
        sb.append(", origin=");
        return sb.append(this.origin).append(")").toString();
    }
}
