/*
 * Reduces raw chat text to what a user should see. sanitize trims leading whitespace, returns
 * empty text if it is, or could become, an internal eda comment, and otherwise calls
 * stripHiddenMarkup, which cuts host and attachment blocks, the user-said prefix, context blocks
 * and id or info lines, then lets extractUserText unwrap a user answer and drop leading eda blocks
 * before trimming and capping at 24000 characters.
 */
package app.model;

import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageSanitizer {
    public static final MessageSanitizer INSTANCE = new MessageSanitizer();
    /**
     * Matches the ctx marker followed by a fenced json block; the lazy [\s\S]*? stops at the first
     * closing fence, so each block is removed on its own.
     */
    public static final Regex contextBlockPattern = new Regex("⟦openclaw:ctx⟧\\s*```json[\\s\\S]*?```", RegexOption.IGNORE_CASE);
    public static final Regex messageIdPattern = new Regex("^\\[message_id: [A-Za-z0-9_\\-]+]\\s*$", RegexOption.MULTILINE);
    public static final Regex conversationInfoPattern = new Regex("^Conversation info:.*$", RegexOption.MULTILINE);
    public static final Regex commentOpenPattern = new Regex("^<!--\\s*/?\\s*");
    public static final Regex edaCommentPattern = new Regex("^<!--eda-[^>]*$");
    public static final Regex edaOpenTagPattern = new Regex("^\\s*<!--\\s*(eda-[a-z0-9:_-]+)\\s*-->", RegexOption.IGNORE_CASE);
    public static final Regex edaCloseTagPattern = new Regex("^\\s*<!--\\s*/eda-[a-z0-9:_-]+\\s*-->", RegexOption.IGNORE_CASE);
    public static final Regex blankLinesPattern = new Regex("\\r?\\n[ \\t]*\\r?\\n");
    /**
     * Group 1 is the answer text between the eda-user-answer tags, matched lazily and across lines
     * because of the s flag.
     */
    public static final Regex userAnswerPattern = new Regex("(?is)<!--\\s*eda-user-answer\\s*-->\\s*(.*?)\\s*<!--\\s*/eda-user-answer\\s*-->");
    public static final Regex localHostHeaderPattern = new Regex("(?im)^\\s*\\[EDA Claw 内部[^\\]]*\\]\\s*$");
    public static final Regex userPrefixPattern = new Regex("(?is)^用户(回答了|跳过了)?你的提问「.*?」[:：]?\\s*");
    public static final Regex userSaidPattern = new Regex("^\\s*用户说：\\s*");

    public static String truncate(String text, int maxLength) {
        // Example: truncate("abcdef", 3) gives "abc…"; a non-positive limit gives an empty string,
        // and text at or under the limit is returned unchanged.
        if (maxLength <= 0) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        // Do not cut a surrogate pair in half
        String head = text.substring(0, Character.isHighSurrogate(text.charAt(maxLength - 1)) ? maxLength - 1 : maxLength);
        return head.concat("…");
    }

    public static String truncateToLimit(String text) {
        return truncate(text, 24000);
    }

    public static String stripHiddenMarkup(MessageSanitizer sanitizer, String text) {
        if (text == null) {
            return "";
        }
        // The host block is removed before userSaidPattern runs because that pattern is anchored
        // at the very start, so a prefix that follows a leading host block is still stripped.
        String withoutHost = removeBlocks(text, "<eda_local_host>", "</eda_local_host>");
        String withoutAttachments = removeBlocks(userSaidPattern.replace(withoutHost, ""), "<eda_attachment>", "</eda_attachment>");
        String withoutContext = contextBlockPattern.replace(withoutAttachments, "");
        String withoutMessageIds = messageIdPattern.replace(withoutContext, "");
        String withoutConversationInfo = conversationInfoPattern.replace(withoutMessageIds, "");
        // Unwrapping user answers and dropping eda blocks comes after the line patterns, and the
        // trimmed result is capped at 24000 characters.
        return truncate(StringsKt.trim(extractUserText(withoutConversationInfo)).toString(), 24000);
    }

    // Removes every startTag...endTag block; an unterminated block cuts off the rest of the text
    public static String removeBlocks(String text, String startTag, String endTag) {
        while (true) {
            int start = StringsKt.indexOf(text, startTag, 0, false);
            if (start < 0) {
                return text;
            }

            int end = StringsKt.indexOf(text, endTag, start, false);
            if (end < 0) {
                text = text.substring(0, start);
                continue;
            }
            String before = text.substring(0, start);
            // Example: "a<x>b</x>c" with tags <x> and </x> becomes "ac"; the loop then looks for
            // another block.
            String after = text.substring(endTag.length() + end);
            text = before.concat(after);
        }
    }

    public static String extractUserText(String raw) {
        // Only the first user-answer block is unwrapped: its inner text loses local-host header
        // lines and the answered or skipped question prefix, then replaces the whole tagged block.
        MatchResult answer = userAnswerPattern.find(raw, 0);
        if (answer != null) {
            CharSequence answerText = answer.getGroupValues().get(1);
            String withoutHeader = StringsKt.trim(localHostHeaderPattern.replace(answerText, "")).toString();
            String withoutPrefix = StringsKt.trim(userPrefixPattern.replace(withoutHeader, "")).toString();
            String before = raw.substring(0, answer.getRange().getFirst());
            String after = raw.substring(answer.getRange().getLast() + 1);
            raw = StringsKt.trim(before + withoutPrefix + after).toString();
        }

        // Strip up to 8 leading eda comment blocks
        int round = 0;
        while (true) {
            if (round >= 8) {
                // After eight removals, text that still starts with an eda open tag is hidden
                // entirely.
                return !edaOpenTagPattern.containsMatchIn(raw) ? raw : "";
            }

            // The open-tag pattern is anchored at the start, so each round removes only a block at
            // the head of the text, and a block with no close makes the whole result empty.
            MatchResult openTag = edaOpenTagPattern.find(raw, 0);
            if (openTag != null) {
                String tagName = openTag.getGroupValues().get(1);
                int searchFrom = openTag.getRange().getLast() + 1;
                int closeEnd;
                if (StringsKt.startsWith(tagName, "eda-agent-relay:", true)) {
                    // Relay blocks end at the next blank line
                    MatchResult blankLine = blankLinesPattern.find(raw, searchFrom);
                    if (blankLine == null) {
                        return "";
                    }
                    closeEnd = blankLine.getRange().getLast() + 1;
                } else {
                    // The tag name is quoted so it matches literally, e.g. eda-note closes at
                    // "<!-- /eda-note -->".
                    String closePattern = "<!--\\s*/" + Pattern.quote(tagName) + "\\s*-->";
                    Pattern pattern = Pattern.compile(closePattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    Matcher matcher = pattern.matcher(raw);
                    if (!matcher.find(searchFrom)) {
                        return "";
                    }
                    closeEnd = matcher.end();
                }
                raw = raw.substring(closeEnd);
            } else {
                // A stray close tag at the head is dropped and the loop continues; text with
                // neither tag at its head is returned as it is.
                MatchResult closeTag = edaCloseTagPattern.find(raw, 0);
                if (closeTag == null) {
                    return raw;
                }
                raw = raw.substring(closeTag.getRange().getLast() + 1);
            }

            ++round;
        }
    }

    public final String sanitize(String raw) {
        String text = extractUserText(raw);
        int length = text.length();
        int index = 0;
        CharSequence trimmed;
        while (true) {
            if (index >= length) {
                trimmed = "";
                break;
            }
            if (!CharsKt.isWhitespace(text.charAt(index))) {
                trimmed = text.subSequence(index, text.length());
                break;
            }
            index++;
        }

        String visible = trimmed.toString();
        String lower = visible.toLowerCase(Locale.ROOT);
        // Lowercasing and folding "<!-- /" or "<!-- " into "<!--" lets one check catch spacing and
        // case variants, e.g. "<!-- EDA-x" becomes "<!--eda-x".
        String normalized = commentOpenPattern.replaceFirst(lower, "<!--");
        // Hide text that is, or may still grow into, an internal eda comment
        if (normalized.length() > 0
                && (StringsKt.startsWith("<!--eda-", normalized, false) || edaCommentPattern.containsMatchIn(normalized))) {
            return "";
        }

        // Markup removal works on the trimmed text, not the lowercased copy, so the original case
        // survives.
        return stripHiddenMarkup(this, visible);
    }
}
