/*
 * Static helpers for chat state. They cap message lists at 600, build group titles and display
 * names from ids and name maps, move empty streaming assistant placeholders, rebuild a
 * ConversationGroup from a server record plus the stored copy, and merge message lists by id.
 * mergeMessages finishes through takeLastMessages, and buildConversationState uses buildGroupTitle
 * when neither the server nor the stored group has a usable name. makeGroupKey adds the "group:"
 * prefix and extractGroupId removes it, so the two undo each other for any id. No method keeps
 * state between calls.
 */
package app.model;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.accessibility.CompositeComparator;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        CollectionsKt.listOf(new String[]{"你正在 DOU 群聊「", "你正在 EDA Claw 群聊「"});
    }

    /**
     * Keeps the newest 600 messages. A list of 600 or fewer comes back as the same instance, not a
     * copy. A longer one is cut to its last 600, so 750 messages lose their first 150.
     */
    public static List takeLastMessages(List messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        List result = (messages.size() <= 600)?messages:CollectionsKt.takeLast(messages, 600);
        return result;
    }

    /**
     * Trims every nickname, drops those that become empty, and joins at most the first three with
     * "、". If no name is left it returns "新群聊". For example [" A ", "", "B", "C", "D"] gives
     * "A、B、C". The -1 limit passed to joinToString means no truncation marker, because take(3) has
     * already cut the list.
     */
    public static String buildGroupTitle(Iterable nicknames) {
        ArrayList trimmedNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(nicknames, 10));

        for(String nickname : (Iterable<String>) nicknames) {
            trimmedNames.add(StringsKt.trim(nickname).toString());
        }

        ArrayList nonEmptyNames = new ArrayList();

        for(Object name : trimmedNames) {
            if (((String)name).length() > 0) {
                nonEmptyNames.add(name);
            }
        }

        List firstNames = CollectionsKt.take((Iterable)nonEmptyNames, 3);
        String title = (firstNames.isEmpty())?"新群聊":CollectionsKt.joinToString(firstNames, "、", "", "", -1, "...", null);
        return title;
    }

    /**
     * Moves empty pending assistant replies before the last user message to the end of the list,
     * unless an earlier user message is the request they answer.
     */
    public static List deferDuplicateReplies(List messages) {
        // Walks backwards to the last USER message. After previous(), nextIndex() is the index of
        // the element just returned.
        ListIterator iterator = messages.listIterator(messages.size());

        int lastUserIndex;
        while (true) {
            if (!iterator.hasPrevious()) {
                lastUserIndex = -1;
                break;
            }
            if (((ChatMessage) iterator.previous()).role == MessageRole.USER) {
                lastUserIndex = iterator.nextIndex();
                break;
            }
        }

        // With no user message there is nothing to move, so the input list itself is returned.
        if (lastUserIndex < 0) {
            return messages;
        }
        ArrayList kept = new ArrayList(messages.size());
        ArrayList deferred = new ArrayList();
        Iterator messageIterator = messages.iterator();
        int index = 0;

        while (messageIterator.hasNext()) {
            int nextIndex = index + 1;
            ChatMessage message = (ChatMessage) messageIterator.next();
            sorting:
            {
                // Only messages before the last user message are candidates. Everything at or
                // after it stays in place.
                if (index < lastUserIndex) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    // A candidate is an assistant message that is still streaming, has no
                    // attachments and has blank text.
                    if (message.role == MessageRole.ASSISTANT && message.streaming && message.attachments.isEmpty() && StringsKt.isBlank(message.text)) {
                        String replyTo = message.replyToMessageId;
                        // A placeholder with a null or empty reply id cannot be matched to a
                        // request, so it goes to the end.
                        if (replyTo == null || replyTo.length() == 0) {
                            deferred.add(message);
                        } else {
                            // Searches only the messages before this one. The first USER message
                            // whose idempotencyKey equals the reply id, or whose id is "u-" plus
                            // it, keeps the placeholder in place. For example, reply id "42"
                            // matches user id "u-42".
                            List earlierMessages = messages.subList(0, index);
                            // At index 0 the sublist is empty, so the placeholder is deferred
                            // without a search.
                            if (earlierMessages == null || !earlierMessages.isEmpty()) {
                                for (ChatMessage earlier : (List<ChatMessage>) earlierMessages) {
                                    if (earlier.role == MessageRole.USER) {
                                        if (!Intrinsics.areEqual(earlier.idempotencyKey, replyTo)
                                                && !Intrinsics.areEqual(earlier.id, "u-".concat(replyTo))) {
                                            continue;
                                        }
                                        kept.add(message);
                                        break sorting;
                                    }
                                }

                                // No earlier user message matched, so the placeholder is moved to
                                // the end.
                                deferred.add(message);
                            } else {
                                deferred.add(message);
                            }
                        }
                    } else {
                        kept.add(message);
                    }
                } else {
                    kept.add(message);
                }
            }
            index = nextIndex;
        }

        // Deferred messages keep their relative order after all kept ones. For example [A
        // (placeholder, no reply id), U1, B] has its last user at index 1, so it becomes [U1, B,
        // A]. If nothing was deferred, the original instance is returned.
        return !deferred.isEmpty() ? CollectionsKt.plus(kept, deferred) : messages;
    }

    public static ConversationGroup buildConversationState(ServerGroup group, ConversationGroup existing, long now) {
        // createdAt prefers a positive stored value, then a positive server value, then now.
        long createdAt = now;
        if (existing != null && existing.createdAt > 0L) {
            createdAt = existing.createdAt;
        } else if (group.createdAt > 0L) {
            createdAt = group.createdAt;
        }

        // updatedAt is the largest of the stored value (0 with no stored group), the server's
        // lastMessageAt and updatedAt, and the resolved createdAt. It never moves backwards. For
        // example, stored 100 with server 250 and 200 and createdAt 50 gives 250.
        long updatedAt = 0L;
        if (existing != null) {
            updatedAt = existing.updatedAt;
        }

        long[] candidates = {group.lastMessageAt, group.updatedAt, createdAt};
        for (int i = 0; i < 3; i++) {
            updatedAt = Math.max(updatedAt, candidates[i]);
        }

        Map stateUpdates = group.humanNames;
        Object changes = group.humans;
        String sessionId = group.ownerUserId;
        Map memberStates = MapsKt.emptyMap();
        // If the server sends neither humanNames nor humans, the map stays empty unless the stored
        // one is reused below. If it sends either, MapsKt.plus lays the server humanNames over the
        // stored map, so the server wins on a shared key.
        if (stateUpdates.isEmpty() && ((List) changes).isEmpty()) {
            // Earlier states are kept only while the server reports no session.
            Map previousStates = existing != null && sessionId == null ? existing.humanNames : null;
            if (previousStates != null) {
                memberStates = previousStates;
            }
        } else {
            Map previousStates = existing != null ? existing.humanNames : null;
            memberStates = MapsKt.plus(previousStates != null ? previousStates : MapsKt.emptyMap(), stateUpdates);
        }

        String title = group.name;
        Map memberNames = group.memberNames;
        Object memberIds = group.members;
        // A blank server name falls back to the stored name. A title is built from members only
        // when there is no stored group or its name is null. Each member id is mapped through
        // memberNames, or used raw, and passed to buildGroupTitle.
        if (StringsKt.isBlank(title) && (existing == null || (title = existing.name) == null)) {
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) memberIds, 10));
            for (Iterator iterator = ((Iterable) memberIds).iterator(); iterator.hasNext();) {
                String memberId = (String) iterator.next();
                String name = (String) memberNames.get(memberId);
                if (name == null) {
                    name = memberId;
                }
                names.add(name);
            }
            title = buildGroupTitle(names);
        }

        // The server record here never supplies messages, unread, unreadCount or unreadDot. They
        // carry over from the stored group, or default to an empty list, false and 0.
        List previousMessages = existing != null ? existing.messages : null;
        List messages = previousMessages == null ? EmptyList.INSTANCE : previousMessages;
        boolean archived = existing != null ? existing.unread : false;
        int unreadCount = existing != null ? existing.unreadCount : 0;
        boolean pinned = existing != null ? existing.unreadDot : false;
        // ownerUserId, myRole and userState take the server value when it is non-null, and
        // otherwise the stored one.
        String resolvedSessionId = sessionId == null ? (existing != null ? existing.ownerUserId : null) : sessionId;
        String topic = group.myRole;
        if (topic == null) {
            topic = existing != null ? existing.myRole : null;
        }
        GroupUserState userState = group.userState != null ? group.userState : (existing != null ? existing.userState : null);

        return new ConversationGroup(group.id, title, (List) memberIds, messages, createdAt, updatedAt, memberNames,
                group.createdBy, group.lastMessageAt, archived, unreadCount, pinned, resolvedSessionId, (List) changes,
                memberStates, topic, group.readonly, userState, group.memberInfo, group.canAddPeople);
    }

    /**
     * Returns the text after a case-sensitive "group:" prefix, or null for a null key or any other
     * key. "group:" alone gives an empty id.
     */
    public static String extractGroupId(String key) {
        String groupId;
        if (key != null && StringsKt.startsWith(key, "group:", false)) {
            Intrinsics.checkNotNull(key);
            groupId = StringsKt.removePrefix(key, "group:");
        } else {
            groupId = null;
        }

        return groupId;
    }

    /**
     * The order is: a trimmed non-blank humanNames entry for the trimmed id, then the nickname or
     * username of a profile with the same id, then the id itself. A null or blank id gives null.
     */
    public static String resolveDisplayName(String userId, Map humanNames, UserProfile profile) {
        Intrinsics.checkNotNullParameter(humanNames, "humanNames");
        if (userId != null) {
            String trimmedId = StringsKt.trim(userId).toString();
            if (trimmedId != null && trimmedId.length() > 0) {
                String humanName = (String) humanNames.get(trimmedId);
                if (humanName != null) {
                    String trimmedName = StringsKt.trim(humanName).toString();
                    if (trimmedName != null && trimmedName.length() > 0) {
                        return trimmedName;
                    }
                }

                if (profile != null && profile.id.equals(trimmedId)) {
                    String name = StringsKt.trim(profile.nickname).toString();
                    if (name.length() == 0) {
                        name = StringsKt.trim(profile.username).toString();
                    }
                    // With a matching profile whose nickname and username are both blank, "u" is
                    // always prepended, so id "7" gives "u7".
                    return name.length() == 0 ? "u".concat(trimmedId) : name;
                }

                // "42" becomes "u42", while "u42" is returned unchanged.
                return !StringsKt.startsWith(trimmedId, "u", false) ? "u".concat(trimmedId) : trimmedId;
            }
        }

        return null;
    }

    /**
     * Uses the first roster entry with the same id if its display name is non-null. Next comes a
     * trimmed non-blank memberNames entry, and then the raw id. A null id gives null.
     */
    public static String resolveMemberName(String memberId, List roster, Map memberNames) {
        Intrinsics.checkNotNullParameter(roster, "roster");
        Intrinsics.checkNotNullParameter(memberNames, "memberNames");
        String resolved = null;
        if (memberId == null) {
            return null;
        }

        AgentSummary member = null;
        for (Object candidate : roster) {
            if (Intrinsics.areEqual(((AgentSummary) candidate).id, memberId)) {
                member = (AgentSummary) candidate;
                break;
            }
        }

        if (member != null) {
            String displayName = member.getDisplayName();
            if (displayName != null) {
                return displayName;
            }
        }

        String name = (String) memberNames.get(memberId);
        if (name != null) {
            String trimmedName = StringsKt.trim(name).toString();
            if (trimmedName != null && trimmedName.length() > 0) {
                resolved = trimmedName;
            }
        }

        return resolved != null ? resolved : memberId;
    }

    /**
     * Maps each group member id, in group order, to the first roster entry with that id. If the
     * roster lacks it, a new AgentSummary is named from memberNames, or from the id itself. There
     * is one result per member id, duplicates included, and each lookup scans the roster linearly.
     */
    public static ArrayList toRosterMembers(ConversationGroup group, List roster) {
        Intrinsics.checkNotNullParameter(roster, "roster");
        Iterable memberIds = group.memberAgentIds;
        ArrayList members = new ArrayList(CollectionsKt.collectionSizeOrDefault(memberIds, 10));

        for (String memberId : (Iterable<String>) memberIds) {
            AgentSummary member = null;
            for (Object candidate : roster) {
                if (Intrinsics.areEqual(((AgentSummary) candidate).id, memberId)) {
                    member = (AgentSummary) candidate;
                    break;
                }
            }

            if (member == null) {
                String name = (String) group.memberNames.get(memberId);
                member = new AgentSummary(memberId, name == null ? memberId : name);
            }

            members.add(member);
        }

        return members;
    }

    /**
     * Merges message lists by id. Server-ordered messages come first, local ones are inserted by
     * timestamp, and pending or unsent ones are appended at the end.
     */
    public static List mergeMessages(List... lists) {
        // A later list replaces an earlier message with the same id. LinkedHashMap keeps the
        // position where that id first appeared.
        LinkedHashMap messagesById = new LinkedHashMap();
        int insertAt = 0;

        for (List list : lists) {
            for (Iterator iterator = list.iterator(); iterator.hasNext();) {
                ChatMessage message = (ChatMessage) iterator.next();
                messagesById.put(message.id, message);
            }
        }

        Collection values = messagesById.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        List allMessages = CollectionsKt.toList(values);
        ArrayList serverMessages = new ArrayList();

        // Messages with a non-null sequence form the first block and are sorted with the composite
        // comparator.
        for (Object message : allMessages) {
            if (((ChatMessage) message).sequence != null) {
                serverMessages.add(message);
            }
        }

        RecordComparator bySequence = new RecordComparator(14);
        List sortedServerMessages = CollectionsKt.sortedWith(serverMessages, new CompositeComparator(13, bySequence));
        // With no sequenced messages, everything is sorted with a single comparator and capped.
        // The inline/trailing split below is skipped.
        if (sortedServerMessages.isEmpty()) {
            return takeLastMessages(CollectionsKt.sortedWith(allMessages, new RecordComparator(15)));
        }

        ArrayList localMessages = new ArrayList();
        for (Object message : allMessages) {
            if (((ChatMessage) message).sequence == null) {
                localMessages.add(message);
            }
        }

        // Trailing messages are unsequenced ones that are streaming, or user messages that are
        // pending, queued or sending. They are appended after all others.
        ArrayList trailingMessages = new ArrayList();
        for (Object item : localMessages) {
            ChatMessage message = (ChatMessage) item;
            Intrinsics.checkNotNull(message);
            if (!message.streaming) {
                if (message.role != MessageRole.USER || !message.isPendingOrQueued() && !message.sending) {
                    continue;
                }
            }
            trailingMessages.add(item);
        }

        List sortedTrailing = CollectionsKt.sortedWith(trailingMessages, new RecordComparator(16));
        // Inline messages are every other unsequenced message, so each local message lands in
        // exactly one of the two groups.
        ArrayList inlineMessages = new ArrayList();
        for (Object item : localMessages) {
            ChatMessage message = (ChatMessage) item;
            Intrinsics.checkNotNull(message);
            if (!message.streaming) {
                if (message.role == MessageRole.USER && (message.isPendingOrQueued() || message.sending)) {
                    continue;
                }
                inlineMessages.add(item);
            }
        }

        List sortedInline = CollectionsKt.sortedWith(inlineMessages, new RecordComparator(17));
        ArrayList merged = new ArrayList(allMessages.size());
        merged.addAll(sortedServerMessages);

        // The insertion point only moves forward because the inline messages are already sorted.
        for (ChatMessage message : (List<ChatMessage>) sortedInline) {
            // Advances from insertAt to the first merged message that is later than this one, or
            // equal to it for USER messages. -1 means none was found. For merged times [10,20,30],
            // a user message at 20 goes to index 1 and an assistant message at 20 to index 2.
            int size = merged.size();
            while (true) {
                if (insertAt >= size) {
                    insertAt = -1;
                    break;
                }
                long timestamp = ((ChatMessage) merged.get(insertAt)).createdAt;
                boolean precedesEqual = message.role == MessageRole.USER;
                long messageTimestamp = message.createdAt;
                if (precedesEqual ? timestamp >= messageTimestamp : timestamp > messageTimestamp) {
                    break;
                }
                insertAt++;
            }

            // After an append, insertAt equals the size, so every following inline message is
            // appended as well.
            if (insertAt < 0) {
                merged.add(message);
                insertAt = merged.size();
            } else {
                merged.add(insertAt, message);
                insertAt++;
            }
        }

        merged.addAll(sortedTrailing);
        // The cap runs after the trailing block is added, so the oldest leading messages are
        // dropped first once the list passes 600.
        return takeLastMessages(merged);
    }

    /**
     * Returns the ids of roster entries whose id is in memberIds, in roster order. Ids missing
     * from the roster are dropped, and a roster id present twice appears twice.
     */
    public static ArrayList selectMembers(List memberIds, List roster) {
        Intrinsics.checkNotNullParameter(memberIds, "memberIds");
        Intrinsics.checkNotNullParameter(roster, "roster");
        Set idSet = CollectionsKt.toSet(memberIds);
        ArrayList selected = new ArrayList();

        for (Object candidate : roster) {
            if (idSet.contains(((AgentSummary) candidate).id)) {
                selected.add(candidate);
            }
        }

        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for (AgentSummary member : (ArrayList<AgentSummary>) selected) {
            ids.add(member.id);
        }

        return ids;
    }

    /**
     * extractGroupId strips this prefix again.
     */
    public static String makeGroupKey(String groupId) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        return "group:".concat(groupId);
    }
}
