/*
 * Holds two fixed lists of candidate field names for avatar image and avatar URL values, plus a
 * helper that keeps absolute http or https URLs, prefixes root-relative paths and rejects anything
 * else.
 */
package app.model;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class AvatarUrls {
    public static final List avatarImageFields = CollectionsKt.listOf(new String[]{"avatar_origin", "avatar_640", "avatar_240", "avatar_72", "url"});
    public static final List avatarUrlFields = CollectionsKt.listOf(new String[]{"avatar_url", "avatarUrl", "avatar", "icon_url", "feishu_avatar_url"});

    public static String normalizeAvatarUrl(String value) {
        String trimmed = value != null ? StringsKt.trim(value).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }
        if (StringsKt.startsWith(trimmed, "http://", true) || StringsKt.startsWith(trimmed, "https://", true)) {
            return trimmed;
        }
        // Root-relative paths are resolved against the server host.
        if (StringsKt.startsWith(trimmed, "/", false)) {
            return "https://static.example".concat(trimmed);
        }
        return null;
    }
}
