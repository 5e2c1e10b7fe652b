/*
 * Immutable state of the registration form: open and busy flags, error and success messages, the
 * invite token, company name, internal flag and RegisterOptions. New values come from the
 * two-argument constructor or from copy, never by mutation. copy picks each field either from the
 * source or from its argument, using one bit per field. inviteToken and options must be non-null
 * in every instance, while the message and company fields may be null. equals and hashCode cover
 * all eight fields.
 */
package app.chat;

import app.model.RegisterOptions;
import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterUi {
    public final boolean open;
    public final boolean busy;
    public final String error;
    public final String success;
    public final String inviteToken;
    public final String companyName;
    public final boolean internal;
    public final RegisterOptions options;

    public RegisterUi(boolean open, boolean busy, String error, String success, String inviteToken, String companyName, boolean internal, RegisterOptions options) {
        Intrinsics.checkNotNullParameter(inviteToken, "inviteToken");
        Intrinsics.checkNotNullParameter(options, "options");
        this.open = open;
        this.busy = busy;
        this.error = error;
        this.success = success;
        this.inviteToken = inviteToken;
        this.companyName = companyName;
        this.internal = internal;
        this.options = options;
    }

    /**
     * Starting state: not busy, no messages, empty invite token, no company, not internal, default
     * options. Bit 1 of mask forces open to false whatever the argument says; otherwise the given
     * open value is used.
     */
    public RegisterUi(int mask, boolean open) {
        this((mask & 1) != 0 ? false : open, false, null, null, "", null, false, RegisterOptions.DEFAULT);
    }

    // Bits of mask mark the fields that are taken over from source instead of the arguments.
    public static RegisterUi copy(RegisterUi source, boolean busy, String error, String success, String inviteToken, String companyName, boolean internal, RegisterOptions options, int mask) {
        // open is always taken from source, since copy has no argument for it; changing visibility
        // needs a constructor call.
        boolean newOpen = source.open;
        boolean newBusy = (mask & 2) != 0 ? source.busy : busy;
        String newError = (mask & 4) != 0 ? source.error : error;
        String newSuccess = (mask & 8) != 0 ? source.success : success;
        String newInviteToken;
        // Example: mask 0x90 (0x10 | 0x80) keeps source's inviteToken and options and takes busy,
        // error, success, companyName and internal from the arguments.
        if ((mask & 0x10) != 0) {
            newInviteToken = source.inviteToken;
        } else {
            newInviteToken = inviteToken;
        }
        String newCompanyName = (mask & 0x20) != 0 ? source.companyName : companyName;
        boolean newInternal = (mask & 0x40) != 0 ? source.internal : internal;
        RegisterOptions newOptions;
        if ((mask & 0x80) != 0) {
            newOptions = source.options;
        } else {
            newOptions = options;
        }
        source.getClass();
        // The null checks run on the chosen values, so a null inviteToken or options argument is
        // allowed only when its mask bit takes the field from source.
        Intrinsics.checkNotNullParameter(newInviteToken, "inviteToken");
        Intrinsics.checkNotNullParameter(newOptions, "options");
        return new RegisterUi(newOpen, newBusy, newError, newSuccess, newInviteToken, newCompanyName, newInternal, newOptions);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterUi)) {
            return false;
        }
        RegisterUi other = (RegisterUi) o;
        boolean otherOpen = other.open;
        if (this.open != otherOpen) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(success, other.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(inviteToken, other.inviteToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, other.companyName)) {
            return false;
        }
        if (internal != other.internal) {
            return false;
        }
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31; the nullable error, success
        // and companyName fields each add 0 when null.
        int withBusy = CommonUtils.hashBoolean(Boolean.hashCode(this.open) * 31, 31, busy);
        String error = this.error;
        int withError = (withBusy + (error == null ? 0 : error.hashCode())) * 31;
        String success = this.success;
        int withToken = CommonUtils.hashObject((withError + (success == null ? 0 : success.hashCode())) * 31, 31, inviteToken);
        String companyName = this.companyName;
        int withInternal = CommonUtils.hashBoolean((withToken + (companyName != null ? companyName.hashCode() : 0)) * 31, 31, internal);
        return options.hashCode() + withInternal;
    }

    @Override
    public final String toString() {
        return "RegisterUi(open=" + open + ", busy=" + busy + ", error=" + error + ", success=" + success + ", inviteToken=" + inviteToken
                + ", companyName=" + companyName + ", internal=" + internal + ", options=" + options + ")";
    }
}
