/*
 * Value pair of a request id and a method name, usable as an Addressable. Equality and hashing
 * cover both fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LocalRequest implements Addressable {
    public final String id;
    public final String method;

    /**
     * Neither argument is checked for null.
     */
    public LocalRequest(String id, String method) {
        this.id = id;
        this.method = method;
    }

    public final String getId() {
        return this.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRequest)) {
            return false;
        }
        LocalRequest localRequest = (LocalRequest) obj;
        if (!Intrinsics.areEqual(this.id, localRequest.id) || !Intrinsics.areEqual(this.method, localRequest.method)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes 31 times the id hash plus the method hash, over the same two fields that equals
        // compares.
        return this.method.hashCode() + (this.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("LocalRequest(id=").append(this.id).append(", method=").append(this.method).append(")").toString();
    }
}
