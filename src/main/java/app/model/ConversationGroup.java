/*
 * Holds one conversation as an immutable value: agent and human members, messages, unread counters
 * and the current user's role. From these it derives who sent a message, whether the current user
 * owes a reply, badge counts and the latest activity time. resolveSenderId and messageSenderId
 * feed needsReplyFrom, and messageSenderId relies on hasMultipleParticipants to attribute unsigned
 * messages to the owner. Updates go through copy$default, which builds a new instance instead of
 * changing fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConversationGroup {
    public final String id;
    public final String name;
    public final List<String> memberAgentIds;
    public final List<ChatMessage> messages;
    public final long createdAt;
    public final long updatedAt;
    public final Map<String, String> memberNames;
    public final String createdBy;
    /**
     * Zero in the short constructor. When positive, latestActivityAt stops falling back to
     * updatedAt and createdAt.
     */
    public final long lastMessageAt;
    public final boolean unread;
    public final int unreadCount;
    /**
     * unread, unreadCount and unreadDot are read together by unreadBadgeCount; a dot with a zero
     * count shows no number.
     */
    public final boolean unreadDot;
    public final String ownerUserId;
    public final List<GroupHumanMember> humans;
    public final Map<String, String> humanNames;
    /**
     * Compared against "owner" and "member". When set, it alone decides ownership in isOwnedBy.
     */
    public final String myRole;
    public final boolean readonly;
    public final GroupUserState userState;
    public final Map<String, ?> memberInfo;
    public final Boolean canAddPeople;

    /**
     * Only messages, memberNames, humans, humanNames and memberInfo are checked for null; the
     * other references are stored as given.
     */
    public ConversationGroup(String id, String name, List<String> memberAgentIds, List<ChatMessage> messages, long createdAt, long updatedAt, Map<String, String> memberNames, String createdBy, long lastMessageAt, boolean unread, int unreadCount, boolean unreadDot, String ownerUserId, List<GroupHumanMember> humans, Map<String, String> humanNames, String myRole, boolean readonly, GroupUserState userState, Map<String, ?> memberInfo, Boolean canAddPeople) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(memberNames, "memberNames");
        Intrinsics.checkNotNullParameter(humans, "humans");
        Intrinsics.checkNotNullParameter(humanNames, "humanNames");
        Intrinsics.checkNotNullParameter(memberInfo, "memberInfo");
        this.id = id;
        this.name = name;
        this.memberAgentIds = memberAgentIds;
        this.messages = messages;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.memberNames = memberNames;
        this.createdBy = createdBy;
        this.lastMessageAt = lastMessageAt;
        this.unread = unread;
        this.unreadCount = unreadCount;
        this.unreadDot = unreadDot;
        this.ownerUserId = ownerUserId;
        this.humans = humans;
        this.humanNames = humanNames;
        this.myRole = myRole;
        this.readonly = readonly;
        this.userState = userState;
        this.memberInfo = memberInfo;
        this.canAddPeople = canAddPeople;
    }

    /**
     * Creates a group with no messages, humans or names, zero activity and unread state, and null
     * owner, role, user state and canAddPeople.
     */
    public ConversationGroup(String id, String name, List memberAgentIds, long createdAt, long updatedAt) {
        this(id, name, memberAgentIds, EmptyList.INSTANCE, createdAt, updatedAt, MapsKt.emptyMap(), null, 0L, false, 0, false, null, EmptyList.INSTANCE, MapsKt.emptyMap(), null, false, null, MapsKt.emptyMap(), null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Server groups are recognised by a case-sensitive "g_" prefix: "g_42" matches, while "G_42"
     * and a null id do not.
     */
    public final boolean isGroupId() {
        String str = this.id;
        return str != null && StringsKt.startsWith(str, "g_", false);
    }

    /** A server group ("g_" id) has its history on the server, so only recent messages are stored. */
    public final boolean storesRecentMessagesOnly() {
        return isGroupId();
    }

    /**
     * A known role decides alone, and only "owner" counts. Without a role, ownership holds when
     * the owner id is null, the caller id is null or blank, or both ids match. For example, owner
     * "u1" with caller "u2" gives false, and caller "" gives true.
     */
    public final boolean isOwnedBy(String myUserId) {
        String str = this.myRole;
        return str != null ? Intrinsics.areEqual(str, "owner") : this.ownerUserId == null || myUserId == null || StringsKt.isBlank(myUserId) || Intrinsics.areEqual(this.ownerUserId, myUserId);
    }

    /**
     * The caller's own id wins when it is non-blank. Otherwise the owner id stands in only if this
     * user's role is "owner", and null means the current user is unknown.
     */
    public final String resolveSenderId(String myUserId) {
        String str = myUserId;
        if (str != null && !StringsKt.isBlank(str)) {
            return myUserId;
        }
        String ownerId = this.ownerUserId;
        if (ownerId != null && !StringsKt.isBlank(ownerId) && Intrinsics.areEqual(this.myRole, "owner")) {
            return ownerId;
        }
        return null;
    }

    /**
     * Only USER messages have a human sender. An explicit senderUserId is used first. A message
     * still being sent is left unattributed, so it never counts toward replies.
     */
    public final String messageSenderId(ChatMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.role != MessageRole.USER) {
            return null;
        }
        String str = message.senderUserId;
        if (str != null && !StringsKt.isBlank(str)) {
            return str;
        }
        if (message.sending) {
            return null;
        }
        // Without an explicit sender, the owner is assumed once others take part
        if (hasMultipleParticipants()) {
            String ownerId = this.ownerUserId;
            if (ownerId != null && !StringsKt.isBlank(ownerId)) {
                return ownerId;
            }
        }
        return null;
    }

    /**
     * A reply is needed when a known human sender differs from the resolved current user: sender
     * "u1" with caller "u2" gives true, and caller "u1" gives false. When the current user cannot
     * be resolved, a "member" still owes a reply to the owner's messages.
     */
    public final boolean needsReplyFrom(ChatMessage message, String myUserId) {
        Intrinsics.checkNotNullParameter(message, "message");
        // These cases also give a null sender below; checking here returns false without calling
        // messageSenderId.
        if (message.role != MessageRole.USER || message.sending) {
            return false;
        }
        String str = messageSenderId(message);
        if (str == null) {
            return false;
        }
        String resolveSenderId = resolveSenderId(myUserId);
        if (resolveSenderId != null) {
            return !str.equals(resolveSenderId);
        }
        if (Intrinsics.areEqual(this.myRole, "member")) {
            String ownerId = this.ownerUserId;
            if (ownerId != null && str.equals(ownerId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any active or invited human counts at once. With none, the group still counts as shared when
     * this user is a "member" or when humanNames holds two or more entries.
     */
    public final boolean hasMultipleParticipants() {
        List<GroupHumanMember> humans = this.humans;
        if (!humans.isEmpty()) {
            for (GroupHumanMember member : humans) {
                if (member.isActive() || member.isInvited()) {
                    return true;
                }
            }
        }
        return Intrinsics.areEqual(this.myRole, "member") || this.humanNames.size() > 1;
    }

    /**
     * A null userState reads as not muted.
     */
    public final boolean isUserStateFlagged() {
        GroupUserState groupUserState = this.userState;
        return groupUserState != null && groupUserState.muted;
    }

    public final Boolean getCanAddPeople() {
        return this.canAddPeople;
    }

    public final List<GroupHumanMember> getHumans() {
        return this.humans;
    }

    /**
     * Builds a new list on each call holding the active humans other than the owner; invited
     * humans are left to otherHumansWithDot.
     */
    public final ArrayList<GroupHumanMember> otherHumansFromOwner() {
        ArrayList<GroupHumanMember> result = new ArrayList<>();
        for (GroupHumanMember member : this.humans) {
            if (member.isActive() && !Intrinsics.areEqual(member.userId, this.ownerUserId)) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * Same filter as otherHumansFromOwner, but it keeps invited humans instead of active ones,
     * still excluding the owner.
     */
    public final ArrayList<GroupHumanMember> otherHumansWithDot() {
        ArrayList<GroupHumanMember> result = new ArrayList<>();
        for (GroupHumanMember member : this.humans) {
            if (member.isInvited() && !Intrinsics.areEqual(member.userId, this.ownerUserId)) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * Examples: unread false gives 0; unread with a dot and count 0 gives 0; unread without a dot
     * and count 0 gives 1; unread with count 5 gives 5.
     */
    public final int unreadBadgeCount() {
        boolean hasBadge = this.unread && (!this.unreadDot || this.unreadCount != 0);
        if (!hasBadge) {
            return 0;
        }
        return Math.max(1, this.unreadCount);
    }

    /**
     * Walks messages from the end to find the newest one that has finished streaming and has text
     * or attachments. Streaming messages and empty messages are skipped.
     */
    public final long latestActivityAt() {
        List<ChatMessage> messages = this.messages;
        ListIterator<ChatMessage> iterator = messages.listIterator(messages.size());
        ChatMessage last = null;
        while (iterator.hasPrevious()) {
            ChatMessage it = iterator.previous();
            if (!it.streaming && (!StringsKt.isBlank(it.text) || !it.attachments.isEmpty())) {
                last = it;
                break;
            }
        }
        // If no such message exists the value is 0, so an empty group relies on the other
        // timestamps.
        long latestMessageAt = last != null ? last.createdAt : 0L;
        long fallback = this.lastMessageAt;
        // With lastMessageAt 300 and the last message at 150, the result is 300 and updatedAt is
        // ignored. With lastMessageAt 0, updatedAt 200, createdAt 100 and the message at 150, the
        // result is 200.
        if (fallback > 0) {
            fallback = 0;
        } else {
            long j = this.updatedAt;
            long j2 = this.createdAt;
            if (j <= j2) {
                j = j2;
            }
            fallback = j;
        }
        return Math.max(this.lastMessageAt, Math.max(latestMessageAt, fallback));
    }

    // Each set bit in mask keeps the group's current value instead of the given one
    public static ConversationGroup copy$default(ConversationGroup conversationGroup, String name, ArrayList memberAgentIds, List messages, long updatedAt, long lastMessageAt, boolean unread, int unreadCount, boolean unreadDot, ArrayList humans, Map humanNames, boolean readonly, GroupUserState userState, int mask) {
        String newId = conversationGroup.id;
        String newName = (mask & 2) != 0 ? conversationGroup.name : name;
        List newMemberAgentIds = (mask & 4) != 0 ? conversationGroup.memberAgentIds : memberAgentIds;
        List newMessages = (mask & 8) != 0 ? conversationGroup.messages : messages;
        long newUpdatedAt = (mask & 32) != 0 ? conversationGroup.updatedAt : updatedAt;
        Map newMemberNames = conversationGroup.memberNames;
        long newLastMessageAt = (mask & 256) != 0 ? conversationGroup.lastMessageAt : lastMessageAt;
        boolean newUnread = (mask & 512) != 0 ? conversationGroup.unread : unread;
        int newUnreadCount = (mask & 1024) != 0 ? conversationGroup.unreadCount : unreadCount;
        boolean newUnreadDot = (mask & 2048) != 0 ? conversationGroup.unreadDot : unreadDot;
        List newHumans = (mask & 8192) != 0 ? conversationGroup.humans : humans;
        Map newHumanNames = (mask & 16384) != 0 ? conversationGroup.humanNames : humanNames;
        boolean newReadonly = (mask & 65536) != 0 ? conversationGroup.readonly : readonly;
        GroupUserState newUserState = (mask & 131072) != 0 ? conversationGroup.userState : userState;
        Map newMemberInfo = conversationGroup.memberInfo;
        // A null argument whose bit is clear fails here with that field's name, before any group
        // is built.
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newMemberAgentIds, "memberAgentIds");
        Intrinsics.checkNotNullParameter(newMessages, "messages");
        Intrinsics.checkNotNullParameter(newMemberNames, "memberNames");
        Intrinsics.checkNotNullParameter(newHumans, "humans");
        Intrinsics.checkNotNullParameter(newHumanNames, "humanNames");
        Intrinsics.checkNotNullParameter(newMemberInfo, "memberInfo");
        return new ConversationGroup(newId, newName, newMemberAgentIds, newMessages, conversationGroup.createdAt, newUpdatedAt, newMemberNames, conversationGroup.createdBy, newLastMessageAt, newUnread, newUnreadCount, newUnreadDot, conversationGroup.ownerUserId, newHumans, newHumanNames, conversationGroup.myRole, newReadonly, newUserState, newMemberInfo, conversationGroup.canAddPeople);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationGroup)) {
            return false;
        }
        ConversationGroup that = (ConversationGroup) other;
        // Compares all twenty fields. areEqual lets nullable fields such as myRole or canAddPeople
        // match when both are null.
        if (!Intrinsics.areEqual(this.id, that.id) || !Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.memberAgentIds, that.memberAgentIds) || !Intrinsics.areEqual(this.messages, that.messages) || this.createdAt != that.createdAt || this.updatedAt != that.updatedAt || !Intrinsics.areEqual(this.memberNames, that.memberNames) || !Intrinsics.areEqual(this.createdBy, that.createdBy) || this.lastMessageAt != that.lastMessageAt || this.unread != that.unread || this.unreadCount != that.unreadCount || this.unreadDot != that.unreadDot || !Intrinsics.areEqual(this.ownerUserId, that.ownerUserId) || !Intrinsics.areEqual(this.humans, that.humans) || !Intrinsics.areEqual(this.humanNames, that.humanNames) || !Intrinsics.areEqual(this.myRole, that.myRole) || this.readonly != that.readonly || !Intrinsics.areEqual(this.userState, that.userState) || !Intrinsics.areEqual(this.memberInfo, that.memberInfo) || !Intrinsics.areEqual(this.canAddPeople, that.canAddPeople)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, using 0 for a null createdBy, ownerUserId,
        // myRole, userState or canAddPeople.
        int result = this.id.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.memberAgentIds.hashCode();
        result = (result * 31) + this.messages.hashCode();
        result = (result * 31) + Long.hashCode(this.createdAt);
        result = (result * 31) + Long.hashCode(this.updatedAt);
        result = (result * 31) + this.memberNames.hashCode();
        String str = this.createdBy;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        result = (result * 31) + Long.hashCode(this.lastMessageAt);
        result = (result * 31) + Boolean.hashCode(this.unread);
        result = (result * 31) + Integer.hashCode(this.unreadCount);
        result = (result * 31) + Boolean.hashCode(this.unreadDot);
        result = (result * 31) + (this.ownerUserId == null ? 0 : this.ownerUserId.hashCode());
        result = (result * 31) + this.humans.hashCode();
        result = (result * 31) + this.humanNames.hashCode();
        String str2 = this.myRole;
        result = (result * 31) + (str2 == null ? 0 : str2.hashCode());
        result = (result * 31) + Boolean.hashCode(this.readonly);
        GroupUserState groupUserState = this.userState;
        result = (result * 31) + (groupUserState == null ? 0 : groupUserState.hashCode());
        result = (result * 31) + this.memberInfo.hashCode();
        Boolean bool = this.canAddPeople;
        return (result * 31) + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConversationGroup(id=" + this.id + ", name=" + this.name + ", memberAgentIds=" + this.memberAgentIds + ", messages=" + this.messages + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", memberNames=" + this.memberNames + ", createdBy=" + this.createdBy + ", lastMessageAt=" + this.lastMessageAt + ", unread=" + this.unread + ", unreadCount=" + this.unreadCount + ", unreadDot=" + this.unreadDot + ", ownerUserId=" + this.ownerUserId + ", humans=" + this.humans + ", humanNames=" + this.humanNames + ", myRole=" + this.myRole + ", readonly=" + this.readonly + ", userState=" + this.userState + ", memberInfo=" + this.memberInfo + ", canAddPeople=" + this.canAddPeople + ")";
    }
}
