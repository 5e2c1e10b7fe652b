/*
 * Immutable value for one piece of streamed text: the agent and run it belongs to, the text, a
 * replace flag, and an optional message id, offset, reply target, injected flag and origin. Four
 * getters expose agentId, offset, replyToMessageId and runId. equals and hashCode cover all nine
 * fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TextDelta implements Addressable {
    public final String agentId;
    /**
     * May be null; equals compares it with Intrinsics.areEqual so two nulls match, and hashCode
     * counts null as 0.
     */
    public final Integer offset;
    public final String replyToMessageId;
    public final String runId;
    public final String text;
    public final boolean replace;
    public final String messageId;
    public final boolean injected;
    public final String origin;

    /**
     * No argument is null-checked. hashCode calls agentId.hashCode() directly, so agentId must be
     * non-null for an instance used in hash-based collections.
     */
    public TextDelta(String agentId, String runId, String text, boolean replace, String messageId, Integer offset, String replyToMessageId, boolean injected, String origin) {
        this.agentId = agentId;
        this.runId = runId;
        this.text = text;
        this.replace = replace;
        this.messageId = messageId;
        this.offset = offset;
        this.replyToMessageId = replyToMessageId;
        this.injected = injected;
        this.origin = origin;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    public final Integer getOffset() {
        return this.offset;
    }

    public final String getReplyToMessageId() {
        return this.replyToMessageId;
    }

    public final String getRunId() {
        return this.runId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextDelta)) {
            return false;
        }
        TextDelta textDelta = (TextDelta) obj;
        String otherAgentId = textDelta.agentId;
        String agentId = this.agentId;
        if (!Intrinsics.areEqual(agentId, otherAgentId)) {
            return false;
        }
        String runId = this.runId;
        if (!Intrinsics.areEqual(runId, textDelta.runId)) {
            return false;
        }
        String text = this.text;
        if (!Intrinsics.areEqual(text, textDelta.text)) {
            return false;
        }
        if (this.replace != textDelta.replace) {
            return false;
        }
        String messageId = this.messageId;
        if (!Intrinsics.areEqual(messageId, textDelta.messageId)) {
            return false;
        }
        Integer offset = this.offset;
        if (!Intrinsics.areEqual(offset, textDelta.offset)) {
            return false;
        }
        String replyToMessageId = this.replyToMessageId;
        if (!Intrinsics.areEqual(replyToMessageId, textDelta.replyToMessageId)) {
            return false;
        }
        if (this.injected != textDelta.injected) {
            return false;
        }
        String origin = this.origin;
        String otherOrigin = textDelta.origin;
        if (!Intrinsics.areEqual(origin, otherOrigin)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.agentId.hashCode() * 31;
        String runId = this.runId;
        // runId, messageId, offset, replyToMessageId and origin may each be null and then count as
        // 0. The booleans replace and injected go through CommonUtils.hashBoolean at the same
        // places they hold in equals.
        int withReplace = CommonUtils.hashBoolean(CommonUtils.hashObject((result + (runId == null ? 0 : runId.hashCode())) * 31, 31, this.text), 31, this.replace);
        String messageId = this.messageId;
        int withMessageId = (withReplace + (messageId == null ? 0 : messageId.hashCode())) * 31;
        Integer offset = this.offset;
        int withOffset = (withMessageId + (offset == null ? 0 : offset.hashCode())) * 31;
        String replyToMessageId = this.replyToMessageId;
        int withInjected = CommonUtils.hashBoolean((withOffset + (replyToMessageId == null ? 0 : replyToMessageId.hashCode())) * 31, 31, this.injected);
        String origin = this.origin;
        // origin is the last field in the chain, so it is added without a further * 31.
        return withInjected + (origin != null ? origin.hashCode() : 0);
    }

    public String toString() {
        // The text starts with "Delta(" rather than the class name, so log searches for this value
        // must use that prefix.
        StringBuilder sb = new StringBuilder("Delta(agentId=");
        sb.append(this.agentId);
        sb.append(", runId=");
        sb.append(this.runId);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", replace=");
        sb.append(this.replace);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", replyToMessageId=");
        sb.append(this.replyToMessageId);
        sb.append(", injected=");
        sb.append(this.injected);
        sb.append(", origin=");
        return sb.append(this.origin).append(")").toString();
    }
}
