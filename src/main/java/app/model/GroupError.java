/*
 * Immutable error notice for a group operation holding a code, a message and optional group and
 * request ids, with equals, hashCode and toString that cover all four fields in declaration order.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * 群组操作出错的通知。
 */
public final class GroupError implements Addressable {

    public final String code;
    public final String message;
    public final String groupId;
    public final String requestId;

    public GroupError(String code, String message, String groupId, String requestId) {
        this.code = code;
        this.message = message;
        this.groupId = groupId;
        this.requestId = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupError)) {
            return false;
        }
        GroupError groupError = (GroupError) obj;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, and the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.code, groupError.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, groupError.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, groupError.groupId)) {
            return false;
        }
        return Intrinsics.areEqual(this.requestId, groupError.requestId);
    }

    @Override
    public final int hashCode() {
        // code is dereferenced, so hashing needs a non-null code; groupId and requestId may be
        // null and then add 0 at their step in the 31-based chain.
        int hash = CommonUtils.hashObject(this.code.hashCode() * 31, 31, this.message);
        String str = this.groupId;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order; a null field prints as null.
        StringBuilder sb = new StringBuilder("GroupError(code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", requestId=");
        return sb.append(this.requestId).append(")").toString();
    }
}
