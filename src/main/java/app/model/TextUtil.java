package app.model;

import app.ui2.MiscLambda;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public abstract class TextUtil {
    public static final Json lazyHolder = kotlinx.serialization.json.JsonKt.Json(Json.Default, new MiscLambda(8));

/**
 * Normalizes line endings, drops control characters other than newline and
 * tab, and cuts the text to maxLength, ending it with an ellipsis.
 */
    public static String truncate(String source, int maxLength) {
        String s = StringsKt.replace(source, "\r\n", "\n", false);
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < s.length(); ++i) {
            char c = s.charAt(i);
            boolean allowed;
            // A lone carriage return left after the replacement is still a control character, so
            // it is dropped here.
            if (c != '\n' && c != '\t' && Character.isISOControl(c)) {
                allowed = false;
            } else {
                allowed = true;
            }
            if (allowed) {
                sb.append(c);
            }
        }

        s = sb.toString();

        if (s.length() <= maxLength) {
            return s;
        } else {
            // maxLength must be at least 1 here, since cut is used as an index. Example: maxLength
            // 3 on "abcdef" gives "abc…", four characters including the ellipsis.
            int cut = maxLength - 1;
            // Avoid splitting a surrogate pair.
            int end = Character.isHighSurrogate(s.charAt(cut)) ? cut : maxLength;
            String truncated = s.substring(0, end);
            return truncated + "…";
        }
    }
}
