/*
 * Immutable per-conversation preference record: key, pinned flag, sort order, notify flag, pin
 * time, group id, hidden flag, hide time and primary flag. The short constructor and the static
 * copy take a bitmask in the style of Kotlin default parameters, where a set bit means the passed
 * value is replaced by a default or by the source's value. equals and hashCode cover all nine
 * fields in declaration order.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationPref {
    public final String conversationKey;
    public final boolean pinned;
    public final int sortOrder;
    public final boolean notify;
    public final long pinnedAt;
    public final String groupId;
    public final boolean hidden;
    public final long hiddenAt;
    public final boolean primary;

    public ConversationPref(int sortOrder, int mask, String conversationKey, boolean pinned) {
        // The 4 bit of mask replaces sortOrder with 0: mask 4 with sortOrder 7 gives 0, while mask
        // 0 keeps 7. The other fields get fixed values: notify true, both times 0, an empty
        // groupId, and hidden and primary false.
        this(conversationKey, pinned, (mask & 4) != 0 ? 0 : sortOrder, true, 0L, "", false, 0L, false);
    }

    public ConversationPref(String conversationKey, boolean pinned, int sortOrder, boolean notify, long pinnedAt, String groupId, boolean hidden, long hiddenAt, boolean primary) {
        this.conversationKey = conversationKey;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
        this.notify = notify;
        this.pinnedAt = pinnedAt;
        this.groupId = groupId;
        this.hidden = hidden;
        this.hiddenAt = hiddenAt;
        this.primary = primary;
    }

    /**
     * The 1 bit keeps source.conversationKey and the 2 bit keeps source.pinned; otherwise newKey
     * and newPinned are used. Every other field is copied from source unchanged, so mask 1 with
     * newPinned true gives the source key with pinned set to true.
     */
    public static ConversationPref copy(ConversationPref source, String newKey, boolean newPinned, int mask) {
        String conversationKey = (mask & 1) != 0 ? source.conversationKey : newKey;
        boolean pinned = (mask & 2) != 0 ? source.pinned : newPinned;
        String groupId = source.groupId;
        return new ConversationPref(conversationKey, pinned, source.sortOrder, source.notify, source.pinnedAt, groupId, source.hidden, source.hiddenAt, source.primary);
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationPref)) {
            return false;
        }
        ConversationPref conversationPref = (ConversationPref) other;
        if (!Intrinsics.areEqual(this.conversationKey, conversationPref.conversationKey)) {
            return false;
        }
        if (this.pinned != conversationPref.pinned) {
            return false;
        }
        if (this.sortOrder != conversationPref.sortOrder) {
            return false;
        }
        if (this.notify != conversationPref.notify) {
            return false;
        }
        if (this.pinnedAt != conversationPref.pinnedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupId, conversationPref.groupId)) {
            return false;
        }
        if (this.hidden != conversationPref.hidden) {
            return false;
        }
        if (this.hiddenAt != conversationPref.hiddenAt) {
            return false;
        }
        return this.primary == conversationPref.primary;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 * conversationKey.hashCode(), so conversationKey must be non-null. Each
        // remaining field is then folded in through CommonUtils helpers in declaration order, and
        // primary is added last with no trailing multiply.
        int pinnedHash = CommonUtils.hashBoolean(this.conversationKey.hashCode() * 31, 31, this.pinned);
        int hiddenAtHash = CommonUtils.hashLong(CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashBoolean(CommonUtils.hashObject(pinnedHash, 31, this.sortOrder), 31, this.notify), 31, this.pinnedAt), 31, this.groupId), 31, this.hidden), 31, this.hiddenAt);
        return Boolean.hashCode(this.primary) + hiddenAtHash;
    }

    @Override
    public final String toString() {
        return "ConversationPref(conversationKey=" + this.conversationKey + ", pinned=" + this.pinned + ", sortOrder=" + this.sortOrder + ", notify=" + this.notify + ", pinnedAt=" + this.pinnedAt + ", groupId=" + this.groupId + ", hidden=" + this.hidden + ", hiddenAt=" + this.hiddenAt + ", primary=" + this.primary + ")";
    }
}
