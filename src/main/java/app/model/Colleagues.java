/*
 * Holds an agent id, a request id and a users list in final fields, implementing Addressable, with
 * equality, hashing and text form computed over all three fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Colleagues implements Addressable {
    public final String agentId;
    public final Object users;
    public final String requestId;

    public Colleagues(String agentId, String requestId, List users) {
        this.agentId = agentId;
        this.users = users;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Colleagues)) {
            return false;
        }
        Colleagues colleagues = (Colleagues) other;
        if (!Intrinsics.areEqual(this.agentId, colleagues.agentId)) {
            return false;
        }
        // users is compared through its own equals and dereferenced without a null check, while
        // either id may be null.
        if (!this.users.equals(colleagues.users)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestId, colleagues.requestId);
    }

    @Override
    public final int hashCode() {
        String str = this.agentId;
        // Folds the fields in declaration order with factor 31, a null id counting as 0:
        // (agentId*31 + users)*31 + requestId, covering the same fields that equals compares.
        int iHashCode = (this.users.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        String str2 = this.requestId;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Colleagues(agentId=" + this.agentId + ", users=" + this.users + ", requestId=" + this.requestId + ")";
    }
}
