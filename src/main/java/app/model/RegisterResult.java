/*
 * Immutable registration outcome holding a message, an optional company name and an internal flag,
 * with equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RegisterResult {
    public final String companyName;
    public final boolean internal;
    public final String message;

    public RegisterResult(String message, String companyName, boolean internal) {
        this.message = message;
        this.companyName = companyName;
        this.internal = internal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterResult)) {
            return false;
        }
        RegisterResult registerResult = (RegisterResult) other;
        return Intrinsics.areEqual(this.message, registerResult.message) && Intrinsics.areEqual(this.companyName, registerResult.companyName) && this.internal == registerResult.internal;
    }

    public final int hashCode() {
        // message must be non-null because its hashCode is called directly; a null companyName
        // adds 0. Example: message "a" (97), a null companyName and internal false give (97*31)*31
        // + 1237 = 94454.
        int iHashCode = this.message.hashCode() * 31;
        String str = this.companyName;
        return Boolean.hashCode(this.internal) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "RegisterResult(message=" + this.message + ", companyName=" + this.companyName + ", internal=" + this.internal + ")";
    }
}
