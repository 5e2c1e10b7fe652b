/*
 * Describes one credential entry belonging to an agent: its identifiers, display name, summary and
 * icon, a mode string, an authExpired flag, a list of fields, an optional auth URL, reason and
 * note, a status string and an expiresAt number. Instances are immutable and compared by value
 * across all fourteen fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialCard {

    public final String id;

    public final String agentId;

    public final String key;

    public final String name;

    public final String summary;

    public final String icon;

    public final String mode;

    public final boolean authExpired;

    /**
     * Kept as the caller's list reference, so changes made to that list afterwards also change
     * this card's equals and hashCode results.
     */
    public final List fields;

    public final String authUrl;

    public final String authReason;

    public final String note;

    public final String status;

    public final long expiresAt;

    /**
     * No argument is checked for null here, yet hashCode calls id.hashCode() directly, so a card
     * needs a non-null id before it is hashed or put in a hash-based collection.
     */
    public CredentialCard(String id, String agentId, String key, String name, String summary, String icon,
            String mode, boolean authExpired, List fields, String authUrl, String authReason, String note,
            String status, long expiresAt) {
        this.id = id;
        this.agentId = agentId;
        this.key = key;
        this.name = name;
        this.summary = summary;
        this.icon = icon;
        this.mode = mode;
        this.authExpired = authExpired;
        this.fields = fields;
        this.authUrl = authUrl;
        this.authReason = authReason;
        this.note = note;
        this.status = status;
        this.expiresAt = expiresAt;
    }

    public final String getAuthReason() {
        return authReason;
    }

    public final String getName() {
        return name;
    }

    public final String getNote() {
        return note;
    }

    public final String getSummary() {
        return summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialCard)) {
            return false;
        }
        CredentialCard card = (CredentialCard) other;
        if (!Intrinsics.areEqual(id, card.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(agentId, card.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, card.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, card.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(summary, card.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, card.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(mode, card.mode)) {
            return false;
        }
        if (authExpired != card.authExpired) {
            return false;
        }
        if (!Intrinsics.areEqual(fields, card.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(authUrl, card.authUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(authReason, card.authReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, card.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, card.status)) {
            return false;
        }
        // expiresAt is compared last as a plain long, so two cards differing only in expiry are
        // unequal.
        return expiresAt == card.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() and folds each later field in declaration order with
        // multiplier 31; icon and authUrl add 0 when null.
        int hash = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(
                id.hashCode() * 31, 31, agentId), 31, key), 31, name), 31, summary);
        hash = CommonUtils.hashBoolean(CommonUtils.hashObject((hash + (icon == null ? 0 : icon.hashCode())) * 31, 31,
                mode), 31, authExpired);
        hash = CommonUtils.hashList(fields, hash, 31);
        hash = (hash + (authUrl == null ? 0 : authUrl.hashCode())) * 31;
        hash = CommonUtils.hashObject(CommonUtils.hashObject((hash + (authReason != null ? authReason.hashCode() : 0))
                * 31, 31, note), 31, status);
        // Long.hashCode XORs the value's two 32-bit halves, so an expiresAt of 1L << 32
        // contributes 1, and it is added as the last step without a further multiply.
        return Long.hashCode(expiresAt) + hash;
    }

    @Override
    public final String toString() {
        // Prints every field verbatim, including authUrl, so anything logging a card logs that URL
        // too.
        return "CredentialCard(id=" + id + ", agentId=" + agentId + ", key=" + key + ", name=" + name + ", summary="
                + summary + ", icon=" + icon + ", mode=" + mode + ", authExpired=" + authExpired + ", fields="
                + fields + ", authUrl=" + authUrl + ", authReason=" + authReason + ", note=" + note + ", status="
                + status + ", expiresAt=" + expiresAt + ")";
    }
}
