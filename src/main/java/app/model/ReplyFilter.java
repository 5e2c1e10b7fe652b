/*
 * Classifies chat rows. isValidReply accepts non-user, finished, error-free rows without
 * attachments whose trimmed text is a stop notice, or the terminal notice text when delivery did
 * not fail. isVisibleRow also admits system notice rows whose id ends in ':terminal' and whose
 * text equals its own notice literal.
 */
package app.model;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

/**
 * Decides which chat rows count as replies: stop notices and empty terminal rows
 * that did not fail.
 */
public abstract class ReplyFilter {

    /**
     * The extra case needs a non-blank id before ':terminal', no error, no streaming, no
     * attachments, and a delivery state that is null or 'final' after trimming, in any letter
     * case.
     */
    public static boolean isVisibleRow(ChatMessage row) {
        return isValidReply(row) ||
                (row.role == MessageRole.SYSTEM &&
                row.isNotice() &&
                StringsKt.endsWith(row.id, ":terminal", false) &&
                !StringsKt.isBlank(StringsKt.removeSuffix(row.id, ":terminal")) &&
                Objects.equals(StringsKt.trim(row.text).toString(), "本轮已结束，未返回文字回复。") &&
                !row.hasError &&
                !row.streaming &&
                row.attachments.isEmpty() &&
                (row.deliveryState == null || StringsKt.equals(StringsKt.trim(row.deliveryState).toString(), "final", true)));
    }

    public static boolean isValidReply(ChatMessage row) {
        if (row.role == MessageRole.USER) return false;
        if (row.streaming) return false;
        if (row.hasError) return false;
        if (!row.attachments.isEmpty()) return false;
        if (row.isSessionStart()) return false;

        String text = StringsKt.trim(row.text).toString();
        if (stopMessages.contains(text)) return true;
        if (!Objects.equals(text, "本轮已结束，未返回文字回复")) return false;
        // An empty terminal reply only counts when its delivery did not fail.
        String deliveryState = row.deliveryState;
        // The delivery state is compared trimmed and lowercased, so ' Failed ' is rejected, while
        // a null state passes.
        String state = null;
        if (deliveryState != null) {
            String trim = StringsKt.trim(deliveryState).toString();
            if (trim != null) {
                state = trim.toLowerCase(Locale.ROOT);
            }
        }
        return (!Objects.equals(state, "failed")) && (!Objects.equals(state, "error"));
    }

    public static final Set<String> stopMessages = SetsKt.setOf(new String[]{"已停止回复", "你停止了本轮，已产生的内容仍保留。", "本轮已停止，已产生的内容仍保留。"});
}
