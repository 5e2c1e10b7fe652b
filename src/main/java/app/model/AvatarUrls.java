package app.model;

import java.util.List;

public abstract class AvatarUrls {
    public static final List avatarImageFields = n2.p_2.D(new String[]{"avatar_origin", "avatar_640", "avatar_240", "avatar_72", "url"});
    public static final List avatarUrlFields = n2.p_2.D(new String[]{"avatar_url", "avatarUrl", "avatar", "icon_url", "feishu_avatar_url"});

    /**
     * Returns null for null input, for an empty result, and for any value that passes neither
     * prefix check below. Callers must handle null.
     */
    public static String normalizeAvatarUrl(String value) {
        String trimmed = value != null ? I2.o_2.X0(value).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }
        if (I2.v_2.f0(trimmed, "http://", true) || I2.v_2.f0(trimmed, "https://", true)) {
            return trimmed;
        }
        // Root-relative paths are resolved against the server host.
        if (I2.v_2.f0(trimmed, "/", false)) {
            return "https://static.example".concat(trimmed);
        }
        return null;
    }
}
