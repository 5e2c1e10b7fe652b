/*
 * Immutable triple of agentId, cardId and status strings, all declared non-null. Equality, hashing
 * and the text form cover the three fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationLink {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String agentId;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String cardId;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String status;
    
    public ConfirmationLink(@org.jetbrains.annotations.NotNull
    java.lang.String agentId, @org.jetbrains.annotations.NotNull
    java.lang.String cardId, @org.jetbrains.annotations.NotNull
    java.lang.String status) {
        this.agentId = agentId;
        this.cardId = cardId;
        this.status = status;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfirmationLink)) {
            return false;
        }
        ConfirmationLink that = (ConfirmationLink) other;
        // Each field must be equal as a String, so the comparison is case-sensitive: a status of
        // "Done" does not match "done".
        if (!Intrinsics.areEqual(this.agentId, that.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(cardId, that.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, that.status)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // agentId's hash times 31 is folded with cardId through CommonUtils.hashObject, and
        // status's hash is added last without a multiply. agentId and status are dereferenced
        // directly, so both must be non-null.
        int result = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, cardId);
        return status.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return new StringBuilder("ConfirmationLink(agentId=").append(agentId)
                .append(", cardId=").append(cardId).append(", status=").append(status).append(")").toString();
    }
}
