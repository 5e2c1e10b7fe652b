/*
 * Immutable value for a relay receipt: relay id and text, an AlertLevel tone, a detail string and
 * a resend flag. equals, hashCode and toString all cover all five fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CollaborationReceipt {
    public final String relayId;
    public final String relayText;
    public final AlertLevel tone;
    public final String detail;
    public final boolean resend;

    /**
     * relayId, text and tone are null-checked; detail is not and is stored as given.
     */
    public CollaborationReceipt(String relayId, String text, AlertLevel tone, String detail, boolean resend) {
        Intrinsics.checkNotNullParameter(relayId, "relayId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(tone, "tone");

        this.relayId = relayId;
        this.relayText = text;
        this.tone = tone;
        this.detail = detail;
        this.resend = resend;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollaborationReceipt)) return false;
        if (!Intrinsics.areEqual(this.relayId, ((CollaborationReceipt) other).relayId)) return false;
        if (!Intrinsics.areEqual(this.relayText, ((CollaborationReceipt) other).relayText)) return false;
        if (this.tone != ((CollaborationReceipt) other).tone) return false;
        if (!Intrinsics.areEqual(this.detail, ((CollaborationReceipt) other).detail)) return false;

        return this.resend == ((CollaborationReceipt) other).resend;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds the resend hash last.
        // This matches equals, so equal receipts hash alike.
        int hash = CommonUtils.hashObject(this.relayId.hashCode() * 31, 31, this.relayText);
        int toneHash = this.tone.hashCode();
        hash = CommonUtils.hashObject((toneHash + hash) * 31, 31, this.detail);

        int booleanVal = (Boolean.hashCode(this.resend));
        booleanVal = (booleanVal + hash);
        return booleanVal;
    }

    @Override
    public final String toString() {
        String relayId = this.relayId;
        String relayText = this.relayText;
        AlertLevel tone = this.tone;
        String detail = this.detail;
        boolean resend = this.resend;
        // relayText is printed under the label "text".
        return "CollaborationReceipt(relayId=" + relayId + ", text=" + relayText + ", tone=" + tone + ", detail=" + detail + ", resend=" + resend + ")";
    }
}
