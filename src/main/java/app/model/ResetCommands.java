/*
 * Recognises chat messages that mark a reset or a compaction, and filters them out of message
 * lists. isResetMessage accepts certain kinds, a SYSTEM "Compaction" note, single-line commands
 * for role ordinal 0, and single-line phrases for ordinals 1 and 2. withoutResets applies that
 * test to every element of a list.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

public final class ResetCommands {

    /**
     * Matched against the whole trimmed, lower-cased text of an ordinal-0 message, so "/NEW"
     * matches but "/new now" does not.
     */
    public static final Set<String> resetCommands = SetsKt.setOf(new String[]{"/new", "/reset"});
    public static final Set<String> resetPhrases = SetsKt.setOf(new String[]{"reset", "已重置", "✅ new session started", "new session started", "✅ 已重置"});

    public static boolean isResetMessage(ChatMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String kind = message.kind;
        if (Intrinsics.areEqual(kind, "compaction")) {
            return true;
        }
        if (Intrinsics.areEqual(kind, "computer_takeover")) {
            return true;
        }
        MessageRole role = MessageRole.SYSTEM;
        MessageRole role2 = message.role;
        String text = message.text;
        // This test runs before the kind, streaming and attachment checks, so a matching SYSTEM
        // message returns true even while streaming or with attachments.
        if (role2 == role && kind == null && Intrinsics.areEqual(StringsKt.trim(text).toString(), "Compaction")) {
            return true;
        }
        if (kind != null || message.streaming || !message.attachments.isEmpty()) {
            return false;
        }
        String strTrim = StringsKt.trim(text).toString();
        // Multi-line text never counts, even when its first line is a command or phrase.
        if (strTrim.length() == 0 || StringsKt.contains(strTrim, '\n', false)) {
            return false;
        }
        int iOrdinal = role2.ordinal();
        if (iOrdinal != 0) {
            // For ordinals 1 and 2, the listed punctuation and spaces are stripped from both ends,
            // whitespace is trimmed again, and the text is lower-cased with Locale.ROOT. For
            // example, "New session started." becomes "new session started", which is in
            // resetPhrases.
            if (iOrdinal == 1 || iOrdinal == 2) {
                // Trailing punctuation and spaces are ignored when matching assistant/system phrases
                String lowerCase = StringsKt.trim(StringsKt.trim(strTrim, '.', (char) 12290, '!', (char) 65281, ' ')).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return resetPhrases.contains(lowerCase);
            }
            // A role ordinal above 2 throws NoWhenBranchMatchedException instead of returning
            // false.
            throw new NoWhenBranchMatchedException();
        }
        String lowerCase2 = strTrim.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return resetCommands.contains(lowerCase2);
    }

    public static List<ChatMessage> withoutResets(List<ChatMessage> list) {
        // Returns the input list itself when it contains no reset message, and otherwise a new
        // ArrayList of the remaining elements in their original order. An empty list is returned
        // as is.
        if (list.isEmpty()) {
            return list;
        }
        Iterator<ChatMessage> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return list;
            }
            if (isResetMessage(it.next())) {
                ArrayList arrayList = new ArrayList();
                for (Object element : list) {
                    if (!isResetMessage((ChatMessage) element)) {
                        arrayList.add(element);
                    }
                }
                return arrayList;
            }
        }
    }
}
