/*
 * Immutable page of a group's message history, delivered as an Addressable. It holds the messages,
 * a history offset, an optional next offset, a has-more flag, an optional sync cursor and request
 * id, the ids of deleted messages, and a map of human names. The constructor stores all nine
 * values without checks. equals and hashCode cover every field, so two pages differ if any list,
 * map, offset or cursor differs.
 */
package app.model;

import java.util.List;
import java.util.Map;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GroupHistory implements Addressable {
    public final String groupId;
    /**
     * Declared as Object but set only from the constructor's List argument, so its value is always
     * a List.
     */
    public final Object messages;
    public final int historyOffset;
    public final Integer nextOffset;
    public final boolean hasMore;
    public final String syncCursor;
    public final String requestId;
    public final List deletedMessageIds;
    public final Map humanNames;

    public GroupHistory(String groupId, List messages, int historyOffset, Integer nextOffset, boolean hasMore, String syncCursor, String requestId, List deletedMessageIds, Map humanNames) {
        this.groupId = groupId;
        this.messages = messages;
        this.historyOffset = historyOffset;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.syncCursor = syncCursor;
        this.requestId = requestId;
        this.deletedMessageIds = deletedMessageIds;
        this.humanNames = humanNames;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupHistory)) {
            return false;
        }
        GroupHistory groupHistory = (GroupHistory) other;
        // equals is called directly on groupId, messages, deletedMessageIds and humanNames, so
        // those must be non-null. nextOffset, syncCursor and requestId go through the null-safe
        // Intrinsics.areEqual.
        return this.groupId.equals(groupHistory.groupId) && this.messages.equals(groupHistory.messages) && this.historyOffset == groupHistory.historyOffset && Intrinsics.areEqual(this.nextOffset, groupHistory.nextOffset) && this.hasMore == groupHistory.hasMore && Intrinsics.areEqual(this.syncCursor, groupHistory.syncCursor) && Intrinsics.areEqual(this.requestId, groupHistory.requestId) && this.deletedMessageIds.equals(groupHistory.deletedMessageIds) && this.humanNames.equals(groupHistory.humanNames);
    }

    public final int hashCode() {
        // groupId.hashCode and humanNames.hashCode are called directly, so the same non-null rule
        // applies here; a null nextOffset, syncCursor or requestId adds 0.
        int iHashObject = CommonUtils.hashObject(this.groupId.hashCode() * 31, 31, this.messages);
        int iHashInt = CommonUtils.hashObject(iHashObject, 31, this.historyOffset);
        Integer num = this.nextOffset;
        int iHashBoolean = CommonUtils.hashBoolean((iHashInt + (num == null ? 0 : num.hashCode())) * 31, 31, this.hasMore);
        String str = this.syncCursor;
        int iHashCode = (iHashBoolean + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.requestId;
        int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        int iHashList = CommonUtils.hashList(this.deletedMessageIds, iHashCode2, 31);
        return this.humanNames.hashCode() + iHashList;
    }

    public final String toString() {
        return "GroupHistory(groupId=" + this.groupId + ", messages=" + this.messages + ", historyOffset=" + this.historyOffset + ", nextOffset=" + this.nextOffset + ", hasMore=" + this.hasMore + ", syncCursor=" + this.syncCursor + ", requestId=" + this.requestId + ", deletedMessageIds=" + this.deletedMessageIds + ", humanNames=" + this.humanNames + ")";
    }
}
