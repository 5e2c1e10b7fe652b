/*
 * Immutable reply value: an int status code, an optional retry-after string and an optional JSON
 * object body.
 */
package app.model;

import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class Reply {
    public final int code;
    public final String retryAfter;
    public final JsonObject body;

    /**
     * Accepts null for retryAfter and body. equals, hashCode and toString all handle those nulls,
     * and a null field adds 0 to the hash.
     */
    public Reply(int code, String retryAfter, JsonObject body) {
        this.code = code;
        this.retryAfter = retryAfter;
        this.body = body;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Reply)) return false;
        Reply that = (Reply) o;
        if (code != that.code) return false;
        if (!Intrinsics.areEqual(retryAfter, that.retryAfter)) return false;
        if (!Intrinsics.areEqual(body, that.body)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Starts from the hash of code, which for an int is the value itself; for example, 200
        // hashes to 200.
        int result = Integer.hashCode(code);
        result = 31 * result + (retryAfter != null ? retryAfter.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }

    @Override public final String toString() {
        return "Reply(code=" + code + ", retryAfter=" + retryAfter + ", body=" + body + ")";
    }
}
