/*
 * Immutable registration settings: whether an invite is required, an optional retail name with an
 * approval flag, an optional domain company name, and a resolved flag. The mask argument of the
 * constructor decides which arguments are kept and whether resolved is set. equals and hashCode
 * cover all five fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RegisterOptions {
    /**
     * Mask 14 sets bits 2, 4 and 8 and leaves 16 clear. DEFAULT therefore has inviteRequired
     * false, no retail name, no approval requirement, no domain company name, and resolved false.
     */
    public static final RegisterOptions DEFAULT = new RegisterOptions(false, null, false, null, 14);
    public final String domainCompanyName;
    public final boolean inviteRequired;
    public final boolean resolved;
    public final String retailName;
    public final boolean retailRequireApproval;

    /**
     * Bits 2, 4 and 8 replace retailName, retailRequireApproval and domainCompanyName with null,
     * false and null. resolved has no argument and is true only when bit 16 is set; inviteRequired
     * always comes from its argument.
     */
    public RegisterOptions(boolean inviteRequired, String retailName, boolean retailRequireApproval, String domainCompanyName, int mask) {
        retailName = (mask & 2) != 0 ? null : retailName;
        retailRequireApproval = (mask & 4) != 0 ? false : retailRequireApproval;
        domainCompanyName = (mask & 8) != 0 ? null : domainCompanyName;
        // Example: mask 16 keeps all four arguments and yields resolved true, while mask 0 keeps
        // them and yields resolved false. Bit 1 has no effect.
        boolean resolved = (mask & 16) != 0;
        this.inviteRequired = inviteRequired;
        this.retailName = retailName;
        this.retailRequireApproval = retailRequireApproval;
        this.domainCompanyName = domainCompanyName;
        this.resolved = resolved;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterOptions)) {
            return false;
        }
        RegisterOptions registerOptions = (RegisterOptions) other;
        // Because resolved takes part in equality, DEFAULT differs from an otherwise identical
        // instance built with bit 16 set.
        return this.inviteRequired == registerOptions.inviteRequired && Intrinsics.areEqual(this.retailName, registerOptions.retailName) && this.retailRequireApproval == registerOptions.retailRequireApproval && Intrinsics.areEqual(this.domainCompanyName, registerOptions.domainCompanyName) && this.resolved == registerOptions.resolved;
    }

    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.inviteRequired) * 31;
        String str = this.retailName;
        int iHashCode3 = CommonUtils.hashBoolean((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.retailRequireApproval);
        String str2 = this.domainCompanyName;
        return Boolean.hashCode(this.resolved) + ((iHashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "RegisterOptions(inviteRequired=" + this.inviteRequired + ", retailName=" + this.retailName + ", retailRequireApproval=" + this.retailRequireApproval + ", domainCompanyName=" + this.domainCompanyName + ", resolved=" + this.resolved + ")";
    }
}
