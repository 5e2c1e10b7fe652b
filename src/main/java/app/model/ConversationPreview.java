/*
 * Immutable preview of a conversation's latest message, holding its text, role, id and timestamp
 * plus the unread, streaming, replying and badge display flags. applyMessage is the update path:
 * it folds one incoming ChatMessage into a new preview, deciding whether the text replaces the
 * current one, whether it counts as unread and by how much the count grows. Every change goes
 * through copy, whose bit mask picks which fields are kept from the old preview. getDisplayText
 * and getBadgeCount derive what the list row shows from the stored state.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public final class ConversationPreview {
    public static final Regex WHITESPACE_REGEX = new Regex("\\s+");
    /**
     * Matches a markdown link or image, [label](target) with an optional leading "!", and captures
     * the label in group 1.
     */
    public static final Regex MARKDOWN_LINK_REGEX = new Regex("!?\\[([^]]*)]\\([^)]*\\)");
    public static final Regex MARKDOWN_MARKUP_REGEX = new Regex("[`*_#>~]+");
    /**
     * Matches, ignoring case, an HTML comment opener at the start of the text (after optional
     * whitespace) whose name starts with "eda-" or "/eda-".
     */
    public static final Regex EDA_COMMENT_REGEX = new Regex("^\\s*<!--\\s*/?eda-", RegexOption.IGNORE_CASE);
    public final String text;
    public final MessageRole role;
    public final String messageId;
    public final long updatedAt;
    public final boolean unread;
    public final boolean streaming;
    public final int unreadCount;
    public final boolean replying;
    public final boolean unreadDot;
    public final boolean paperplane;

    public ConversationPreview(String text, MessageRole role, String messageId, long updatedAt, boolean unread, boolean streaming, int unreadCount, boolean replying, boolean unreadDot, boolean paperplane) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.text = text;
        this.role = role;
        this.messageId = messageId;
        this.updatedAt = updatedAt;
        this.unread = unread;
        this.streaming = streaming;
        this.unreadCount = unreadCount;
        this.replying = replying;
        this.unreadDot = unreadDot;
        this.paperplane = paperplane;
    }

    /**
     * Each set bit of defaultMask (1, 2, 4, 8, 16, 64, 256, 512) replaces the matching argument
     * with "", ASSISTANT, "", 0, false, 0, false or false; streaming and replying are always false
     * here. For example, defaultMask 5 empties text and messageId and keeps the other arguments.
     */
    public ConversationPreview(String text, MessageRole role, String messageId, long updatedAt, boolean unread, int unreadCount, boolean unreadDot, boolean paperplane, int defaultMask) {
        this(
                (defaultMask & 1) != 0 ? "" : text,
                (defaultMask & 2) != 0 ? MessageRole.ASSISTANT : role,
                (defaultMask & 4) != 0 ? "" : messageId,
                (defaultMask & 8) != 0 ? 0L : updatedAt,
                (defaultMask & 16) != 0 ? false : unread,
                false,
                (defaultMask & 64) != 0 ? 0 : unreadCount,
                false,
                (defaultMask & 256) != 0 ? false : unreadDot,
                (defaultMask & 512) != 0 ? false : paperplane
        );
    }

    // Each set bit in mask keeps the corresponding field of preview instead of the given value.
    public static ConversationPreview copy(ConversationPreview preview, String text, MessageRole role, String messageId, long updatedAt, boolean unread, boolean streaming, int unreadCount, boolean replying, boolean unreadDot, boolean paperplane, int mask) {
        String newText = (mask & 1) != 0 ? preview.text : text;
        MessageRole newRole = (mask & 2) != 0 ? preview.role : role;
        String newMessageId = (mask & 4) != 0 ? preview.messageId : messageId;
        long newUpdatedAt = (mask & 8) != 0 ? preview.updatedAt : updatedAt;
        boolean newUnread = (mask & 16) != 0 ? preview.unread : unread;
        boolean newStreaming = (mask & 32) != 0 ? preview.streaming : streaming;
        int newUnreadCount = (mask & 64) != 0 ? preview.unreadCount : unreadCount;
        boolean newReplying = (mask & 128) != 0 ? preview.replying : replying;
        boolean newUnreadDot = (mask & 256) != 0 ? preview.unreadDot : unreadDot;
        boolean newPaperplane = (mask & 512) != 0 ? preview.paperplane : paperplane;
        return new ConversationPreview(newText, newRole, newMessageId, newUpdatedAt, newUnread, newStreaming, newUnreadCount, newReplying, newUnreadDot, newPaperplane);
    }

    public final String getText() {
        return this.text;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getDisplayText() {
        // Only USER previews with non-empty text get the fixed prefix; every other role shows the
        // text unchanged.
        String prefix = this.role == MessageRole.USER && this.text.length() > 0 ? "\u4f60\uff1a" : "";
        return (prefix + this.text);
    }

    public final int getBadgeCount() {
        // No badge when the preview is read, or when it is in dot style with a zero count.
        // Otherwise the badge shows at least 1: unread with count 0 and no dot gives 1, and a
        // count of 4 gives 4.
        if ((!unread) || (unreadDot && unreadCount == 0)) {
            return 0;
        }
        return Math.max(1, unreadCount);
    }

    public final ConversationPreview applyMessage(ChatMessage message, boolean isInitial, boolean toleratePartialSequence, long now) {
        // Reset messages, and messages that ReplyFilter.isValidReply accepts, leave the preview
        // unchanged.
        if (ResetCommands.isResetMessage(message)) {
            return this;
        }
        if (ReplyFilter.isValidReply(message)) {
            return this;
        }
        String it = AgentUtils.previewText(message);
        // With blank text, only the replying flag can change. Mask 895 sets every bit except 128,
        // so these copies keep all fields and take only replying from the arguments: true for a
        // streaming assistant message outside tolerant mode, or false to clear a pending reply.
        if (StringsKt.isBlank(it)) {
            if (message.streaming && message.role == MessageRole.ASSISTANT && (!toleratePartialSequence)) {
                return copy(this, null, null, null, 0L, false, false, 0, true, false, false, 895);
            } else if (this.replying) {
                return copy(this, null, null, null, 0L, false, false, 0, false, false, false, 895);
            }
            else {
                return this;
            }
        }

        long messageTime = DateTimeUtil.normalizeMillis(message.createdAt);
        // True when the text is equal and exactly one of the current and incoming ids has a
        // local-run prefix; for example "local-1" against "srv-9" with the same text counts as the
        // same run.
        boolean crossRunChunkAdvance = Intrinsics.areEqual(this.text, it) && isLocalRunId(messageId) != isLocalRunId(message.id);
        boolean sameRun = this.role == message.role && (Intrinsics.areEqual(messageId, message.id) || crossRunChunkAdvance);
        long effectiveUpdatedAt;
        // In tolerant mode, an older message from another run cannot replace a non-blank preview.
        // For example, with updatedAt 2000, messageTime 1500 and a different id, the method
        // returns this; a blank current text always accepts the message.
        if ((!toleratePartialSequence) || sameRun || this.updatedAt <= messageTime) {
            effectiveUpdatedAt = messageTime;
        } else if (StringsKt.isBlank(this.text)) {
            effectiveUpdatedAt = messageTime;
        } else {
            return this;
        }

        // A now of 0 or less turns off marking a message read by its time.
        boolean isAlreadyReadByTime = now > 0 && messageTime <= now;
        boolean newUnread = unread;
        if (isInitial || isAlreadyReadByTime) {
            newUnread = false;
        } else if (message.role == MessageRole.SYSTEM || message.isNotice() || message.hasNonNormalStyle()) {
            newUnread = unread;
        } else {
            String runIdVal = message.runId;
            // runIds starting with "relay-" (but not "relay-summary-") or with "persona-" (but not
            // "persona-greet-") also keep the previous unread state.
            boolean isInteractiveSystemEvent = runIdVal != null && ((StringsKt.startsWith(runIdVal, "relay-", false) && (!StringsKt.startsWith(runIdVal, "relay-summary-", false))) || (StringsKt.startsWith(runIdVal, "persona-", false) && (!StringsKt.startsWith(runIdVal, "persona-greet-", false))));
            if (isInteractiveSystemEvent) {
                newUnread = unread;
            } else {
                // Repeated text within the same run keeps the old state. In tolerant mode, an
                // empty current messageId means read; anything else is new content and unread.
                if (sameRun && Intrinsics.areEqual(this.text, it)) {
                    newUnread = unread;
                } else if (toleratePartialSequence && messageId.length() == 0) {
                    newUnread = false;
                } else {
                    newUnread = true;
                }
            }
        }

        int newUnreadCount = unreadCount;
        if (!newUnread) {
            newUnreadCount = 0;
        } else if (message.role == MessageRole.SYSTEM || message.isNotice() || message.hasNonNormalStyle()) {
            newUnreadCount = unreadCount;
        } else {
            String runIdVal2 = message.runId;
            boolean isInteractiveSystemEvent2 = runIdVal2 != null && ((StringsKt.startsWith(runIdVal2, "relay-", false) && (!StringsKt.startsWith(runIdVal2, "relay-summary-", false))) || (StringsKt.startsWith(runIdVal2, "persona-", false) && (!StringsKt.startsWith(runIdVal2, "persona-greet-", false))));
            if (isInteractiveSystemEvent2) {
                newUnreadCount = unreadCount;
            } else {
                if (sameRun) {
                    // A continuing run never adds to the count: unread with count 2 stays 2, and a
                    // read preview becomes 1. A new run adds one: count 2 becomes 3, and a read
                    // preview becomes 1.
                    newUnreadCount = Math.max(1, unread ? unreadCount : 0);
                } else {
                    newUnreadCount = (unread ? Math.max(1, unreadCount) : 0) + 1;
                }
            }
        }

        long updatedAtVal;
        // Within a run, the first positive timestamp is kept, so streamed chunks do not move the
        // preview forward; for example, updatedAt 1000 with a chunk at 1300 stays 1000.
        if (!sameRun || this.updatedAt <= 0) {
            updatedAtVal = effectiveUpdatedAt;
        } else {
            updatedAtVal = this.updatedAt;
        }
        MessageRole messageRole = message.role;
        String messageIdVal = message.id;
        boolean messageStreaming = message.streaming;

        // Mask 256 keeps only unreadDot from this preview; replying and paperplane are reset to
        // false, and streaming follows the message.
        return copy(this, it, messageRole, messageIdVal, updatedAtVal, newUnread, messageStreaming, newUnreadCount, false, false, false, 256);
    }

    public static final boolean isLocalRunId(String messageId) {
        // Matching is case-sensitive on the prefixes "preview-run-", "local-" and "run-".
        return StringsKt.startsWith(messageId, "preview-run-", false) || StringsKt.startsWith(messageId, "local-", false) || StringsKt.startsWith(messageId, "run-", false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationPreview)) return false;
        ConversationPreview that = (ConversationPreview) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (this.role != that.role) return false;
        if (!Intrinsics.areEqual(this.messageId, that.messageId)) return false;
        if (this.updatedAt != that.updatedAt) return false;
        if (this.unread != that.unread) return false;
        if (this.streaming != that.streaming) return false;
        if (this.unreadCount != that.unreadCount) return false;
        if (this.replying != that.replying) return false;
        if (this.unreadDot != that.unreadDot) return false;
        if (this.paperplane != that.paperplane) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.text.hashCode();
        result = result * 31 + this.role.hashCode();
        result = result * 31 + this.messageId.hashCode();
        result = result * 31 + Long.hashCode(this.updatedAt);
        result = result * 31 + Boolean.hashCode(this.unread);
        result = result * 31 + Boolean.hashCode(this.streaming);
        result = result * 31 + this.unreadCount;
        result = result * 31 + Boolean.hashCode(this.replying);
        result = result * 31 + Boolean.hashCode(this.unreadDot);
        result = result * 31 + Boolean.hashCode(this.paperplane);
        return result;
    }

    @Override
    public String toString() {
        return "ConversationPreview(text=" + this.text + ", role=" + this.role + ", messageId=" + this.messageId + ", updatedAt=" + this.updatedAt + ", unread=" + this.unread + ", streaming=" + this.streaming + ", unreadCount=" + this.unreadCount + ", replying=" + this.replying + ", unreadDot=" + this.unreadDot + ", paperplane=" + this.paperplane + ")";
    }
}
