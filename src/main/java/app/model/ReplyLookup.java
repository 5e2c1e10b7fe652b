/*
 * Finds the user message that an assistant message at a given index answers. findReplyTarget first
 * rejects messages that are not plain, non-background assistant replies, then prefers an explicit
 * replyToMessageId and otherwise matches by run id against earlier user messages in the same
 * session.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;

public abstract class ReplyLookup {

    private static final Pattern MARKDOWN_WHITESPACE_PATTERN = Pattern.compile("\\s+");
    private static final Pattern MARKDOWN_BLOCK_MARKUP_PATTERN = Pattern.compile("(?m)^\\s*(?:[#>]+|[-*+]|\\d+\\.)\\s+");

    public static ChatMessage findReplyTarget(int index, ArrayList<ChatMessage> messages) {
        ChatMessage reply = (ChatMessage) CollectionsKt.getOrNull(messages, index);
        // An index outside the list yields null through getOrNull instead of throwing.
        if (reply == null) {
            return null;
        } else if (reply.role != MessageRole.ASSISTANT) {
            return null;
        } else if (reply.hasNonNormalStyle()) {
            return null;
        } else if (reply.injected && Intrinsics.areEqual(reply.origin, "background")) {
            return null;
        } else {
            // An explicit reply target wins over run matching
            String messageId = reply.replyToMessageId;
            if (messageId != null) {
                // A blank id counts as absent and falls through to run matching; a non-blank id
                // that matches no user message returns null without trying run matching.
                String normalized = StringsKt.isBlank(messageId) ? null : messageId;
                if (normalized != null) {
                    ChatMessage found = null;

                    for (ChatMessage item : messages) {
                        if (item.role == MessageRole.USER && Intrinsics.areEqual(item.id, normalized)) {
                            found = item;
                            break;
                        }
                    }

                    return found;
                }
            }

            String runId = reply.runId;
            if (runId == null) {
                return null;
            } else {
                if (StringsKt.isBlank(runId)) {
                    return null;
                } else {
                    // Walk back to the closest user message of the same run, stopping at a session start
                    for (int i = index - 1; 0 <= i; --i) {
                        ChatMessage candidate = messages.get(i);
                        if (candidate.isSessionStart()) {
                            break;
                        }

                        // Candidates must be user messages with no error and no failed delivery;
                        // the run id may match their mergedRunId, runId or base idempotency key,
                        // and the nearest match wins.
                        if (candidate.role == MessageRole.USER && !candidate.hasError && !Intrinsics.areEqual(candidate.deliveryState, "failed") && (Intrinsics.areEqual(candidate.mergedRunId, runId) || Intrinsics.areEqual(candidate.runId, runId) || Intrinsics.areEqual(candidate.getBaseIdempotencyKey(), runId))) {
                            return candidate;
                        }
                    }

                    return null;
                }
            }
        }
    }
}
