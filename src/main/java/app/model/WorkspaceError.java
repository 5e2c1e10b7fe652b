/*
 * Addressable error report with an optional agent id, path and code, plus a message. All four
 * fields take part in equality, hashing and the text form. message is the only field that hashCode
 * requires to be non-null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceError implements Addressable {
    public final String agentId;
    public final String path;
    public final String code;
    public final String message;
    public WorkspaceError(String agentId, String path, String code, String message) {
        this.agentId = agentId;
        this.path = path;
        this.code = code;
        this.message = message;
    }
    /**
     * Returns the stored message as given; code and path are not added to it.
     */
    public String getMessage() {
        return this.message;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkspaceError)) {
                return false;
            }
            WorkspaceError other = (WorkspaceError) obj;
            if (!Intrinsics.areEqual(this.agentId, other.agentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.path, other.path)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.code, other.code)) {
                return false;
            }
            // message is compared last, and all four fields must match for equality.
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        String str = this.agentId;
        String path = this.path;
        // A 31-multiplier fold over agentId, path, code and message in that order; the first three
        // add 0 when null, so with all three null the hash is just message.hashCode().
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + (path == null ? 0 : path.hashCode())) * 31;
        String code = this.code;
        return ((hashCode + (code != null ? code.hashCode() : 0)) * 31) + this.message.hashCode();
    }
    public String toString() {
        return "WorkspaceError(agentId=" + this.agentId + ", path=" + this.path + ", code=" + this.code + ", message=" + this.message + ")";
    }
}
