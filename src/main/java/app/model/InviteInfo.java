/*
 * Immutable invite details: a token, an optional company name and an internal flag, with equality
 * over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class InviteInfo {
    public final String companyName;
    public final boolean internal;
    public final String token;

    /**
     * Arguments come in the order token, companyName, internal, which differs from the order the
     * fields are declared in.
     */
    public InviteInfo(String token, String companyName, boolean internal) {
        this.token = token;
        this.companyName = companyName;
        this.internal = internal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteInfo)) {
            return false;
        }
        InviteInfo inviteInfo = (InviteInfo) other;
        String str = inviteInfo.token;
        return Intrinsics.areEqual(this.token, str) && Intrinsics.areEqual(this.companyName, inviteInfo.companyName) && this.internal == inviteInfo.internal;
    }

    public final int hashCode() {
        // token must be non-null. Example: token "a" (hash 97), a null companyName and internal
        // true give (97*31 + 0)*31 + 1231 = 94448.
        int iHashCode = this.token.hashCode() * 31;
        String str = this.companyName;
        return Boolean.hashCode(this.internal) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "InviteInfo(token=" + this.token + ", companyName=" + this.companyName + ", internal=" + this.internal + ")";
    }
}
