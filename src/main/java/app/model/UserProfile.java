/*
 * Immutable user record of id, username, email, nickname and role. Its display name prefers the
 * nickname, falls back to the username and then to a fixed label.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserProfile {
    public final String email;
    public final String id;
    public final String nickname;
    public final String role;
    public final String username;

    public UserProfile(String id, String username, String email, String nickname, String role) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.nickname = nickname;
        this.role = role;
    }

    public final String getDisplayName() {
        // Both names are trimmed before the emptiness check, so a nickname of "  " falls through
        // to the username, and " bob " is returned as "bob". When both trim to empty, the fixed
        // label is returned. nickname and username must be non-null, because trim is called on
        // them directly.
        String obj = StringsKt.trim(this.nickname).toString();
        if (obj.length() == 0) {
            obj = StringsKt.trim(this.username).toString();
            if (obj.length() != 0) {
                return obj;
            }
            return "DOU \u7528\u6237";
        }
        return obj;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        if (!Intrinsics.areEqual(this.id, userProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userProfile.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userProfile.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, userProfile.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, userProfile.role)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, username, email and nickname through CommonUtils helpers, starting from 31 *
        // id.hashCode(), then adds role without a trailing multiply. id and role are dereferenced
        // directly and so must be non-null.
        int hashCode = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.username), 31, this.email), 31, this.nickname);
        return this.role.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("UserProfile(id=").append(this.id).append(", username=").append(this.username).append(", email=").append(this.email).append(", nickname=").append(this.nickname).append(", role=").append(this.role).append(")").toString();
    }
}
