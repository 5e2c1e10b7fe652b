/*
 * Derives relay collaboration state for a chat view from CollaborationRecord lists and ChatMessage
 * rows. Relay ids are normalized the same way wherever they come from: normalizeLegId handles
 * markers and relayIdOf handles run ids. buildRelayRecords synthesizes records for relays seen
 * only in chat rows. needsViewerReply decides whether a row still awaits the viewer, and
 * filterLegRecords selects records by leg ids. appendCollabGroup drops retried records with
 * removeRelayedDuplicates, condenses a buffered group of legs into one Divider, and uses
 * buildStatusSummary to build its coloured status tails. Apart from constant patterns, no state is
 * kept between calls.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class RelayMessages {
    /**
     * Matches a sender name in corner brackets at the very start of the text, followed by a
     * full-width or ASCII colon; group 1 is the bare name, so 「Ann」：hi yields Ann.
     */
    public static final Regex namePrefixPattern = new Regex("^「([^」]+)」[：:]");

    /**
     * Searched anywhere in the reason, so either keyword appearing inside longer text is enough.
     */
    public static final Regex busyPattern = new Regex("忙|排队");

    public static final Regex whitespacePattern = new Regex("\\s+");

    /** True when the record is queued because the target reported being busy. */
    public static final boolean isQueuedBusy(CollaborationRecord record) {
        return record.state == DeliveryStatus.QUEUED && busyPattern.containsMatchIn(record.reason);
    }

    /** Drops records that have since been retried under another relay id. */
    public static final ArrayList<CollaborationRecord> removeRelayedDuplicates(ArrayList<CollaborationRecord> records) {
        // The first pass gathers every relay id that some record names as the one it retries;
        // records without retryOf add nothing.
        ArrayList<String> list = new ArrayList<>();
        for (CollaborationRecord record : records) {
            String retryOf = record.retryOf;
            if (retryOf != null) {
                list.add(retryOf);
            }
        }
        Set<String> relatedRelayIds = CollectionsKt.toSet(list);
        ArrayList<CollaborationRecord> result = new ArrayList<>();
        for (CollaborationRecord record : records) {
            // Example: A has relayId r1, and B has relayId r2 with retryOf r1; r1 is in the set,
            // so only B survives. Order is kept and the input list is not modified.
            if (!relatedRelayIds.contains(record.relayId)) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Chooses by enum ordinal, so reordering the DeliveryStatus constants changes which tail each
     * state gets. Ordinals 3 to 5 give AMBER tails, 6 gives RED, and any other state throws
     * IllegalStateException.
     */
    public static final CollaborationTail failureStatus(DeliveryStatus state) {
        return switch (state.ordinal()) {
            case 3 -> new CollaborationTail("未回复（出错）", AlertLevel.AMBER);
            case 4 -> new CollaborationTail("超时未回复", AlertLevel.AMBER);
            case 5 -> new CollaborationTail("仍忙，已放弃", AlertLevel.AMBER);
            case 6 -> new CollaborationTail("被拦截", AlertLevel.RED);
            default -> throw new IllegalStateException("不是失败状态");
        };
    }

    /**
     * Only records whose to equals viewer count as the viewer's own. relatedRecords is iterated
     * without a null check.
     */
    public static final boolean needsViewerReply(ChatMessage row, String viewer, ArrayList<CollaborationRecord> relatedRecords) {
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(viewer, "viewer");
        ArrayList<CollaborationRecord> viewerRecords = new ArrayList<>();
        for (CollaborationRecord record : relatedRecords) {
            if (Intrinsics.areEqual(record.to, viewer)) {
                viewerRecords.add(record);
            }
        }
        String relayMarker = row.relayMarker;
        String relayId = relayMarker != null ? normalizeLegId(relayMarker) : null;
        MessageRole role = row.role;
        // For marker rows, a matching viewer record returns true. Otherwise only a USER row that
        // is not the reply leg can return true, and only when no related record carries this relay
        // id. Example: a USER row with marker " 42.0 " gives 42; a related record for 42 sent to
        // someone else makes the result false.
        if (relayId != null) {
            String relayLeg = row.relayLeg;
            // A row with a marker whose role is not USER and whose leg is neither request nor
            // reply falls through to the assistant check below.
            if (role == MessageRole.USER || Intrinsics.areEqual(relayLeg, "request") || Intrinsics.areEqual(relayLeg, "reply")) {
                if (!viewerRecords.isEmpty()) {
                    Iterator<CollaborationRecord> it = viewerRecords.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next().relayId, relayId)) {
                            return true;
                        }
                    }
                }
                if (role == MessageRole.USER && !Intrinsics.areEqual(relayLeg, "reply")) {
                    if (relatedRecords.isEmpty()) {
                        return true;
                    }
                    Iterator<CollaborationRecord> relatedIterator = relatedRecords.iterator();
                    while (relatedIterator.hasNext()) {
                        if (Intrinsics.areEqual(relatedIterator.next().relayId, relayId)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        }
        // An assistant row is matched through the relay id in its run id, and only against the
        // viewer's records.
        if (role == MessageRole.ASSISTANT) {
            String runRelayId = relayIdOf(row.runId);
            if (runRelayId == null) {
                return false;
            }
            if (!viewerRecords.isEmpty()) {
                Iterator<CollaborationRecord> viewerIterator = viewerRecords.iterator();
                while (viewerIterator.hasNext()) {
                    if (Intrinsics.areEqual(viewerIterator.next().relayId, runRelayId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /** Turns ids like "123.000" into "123"; anything else is only trimmed. */
    public static final String normalizeLegId(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String value = StringsKt.trim(raw).toString();
        int dot = StringsKt.indexOf(value, '.', 0, false);
        // Needs a dot that is neither first nor last. ':' is the character after '9', so the test
        // rejects any non-digit. For example, "12.50", ".0" and "12." are returned only trimmed,
        // and "1.0.0" is kept because its fraction contains a second dot.
        if (dot > 0 && dot < value.length() - 1) {
            IntIterator integerPart = RangesKt.until(0, dot).iterator();
            while (integerPart.hasNext()) {
                char c = value.charAt(integerPart.nextInt());
                if ('0' > c || c >= ':') {
                    return value;
                }
            }
            IntIterator fractionPart = RangesKt.until(dot + 1, value.length()).iterator();
            while (fractionPart.hasNext()) {
                if (value.charAt(fractionPart.nextInt()) != '0') {
                    return value;
                }
            }
            // Keeps the digits before the dot, so " 123.000 " becomes 123.
            value = value.substring(0, dot);
        }
        return value;
    }

    /** Adds records for relay conversations found in the chat rows that have no record yet. */
    public static final ArrayList<CollaborationRecord> buildRelayRecords(String viewer, List<ChatMessage> rows, ArrayList<CollaborationRecord> records) {
        Intrinsics.checkNotNullParameter(viewer, "viewer");
        Intrinsics.checkNotNullParameter(rows, "rows");
        ArrayList<String> relayIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
        Iterator<CollaborationRecord> it = records.iterator();
        while (it.hasNext()) {
            relayIds.add(it.next().relayId);
        }
        // Relays that already have a record are skipped, so an existing record is never
        // duplicated.
        Set<String> existingRelayIds = CollectionsKt.toSet(relayIds);
        ArrayList<Pair<String, ChatMessage>> groupRows = new ArrayList<>();
        for (ChatMessage row : rows) {
            String relayMarker = row.relayMarker;
            // A relay marker takes precedence over the run id; null or blank ids are dropped.
            String relayId = relayMarker != null ? normalizeLegId(relayMarker) : relayIdOf(row.runId);
            if (relayId != null && !StringsKt.isBlank(relayId) && !existingRelayIds.contains(relayId)) {
                groupRows.add(new Pair<>(relayId, row));
            }
        }
        // Groups rows per relay in the order each relay first appears; that order becomes the
        // order of the appended records.
        LinkedHashMap<String, List<ChatMessage>> rowsByRelayId = new LinkedHashMap<>();
        for (Pair<String, ChatMessage> pair : groupRows) {
            String relayId = pair.getFirst();
            List<ChatMessage> group = rowsByRelayId.get(relayId);
            if (group == null) {
                group = new ArrayList<>();
                rowsByRelayId.put(relayId, group);
            }
            group.add(pair.getSecond());
        }
        ArrayList<CollaborationRecord> relayRecords = new ArrayList<>();
        for (Map.Entry<String, List<ChatMessage>> entry : rowsByRelayId.entrySet()) {
            String relayId = entry.getKey();
            List<ChatMessage> relayRows = entry.getValue();
            ChatMessage request = null;
            // The request is the first row tagged request, or the first untagged USER row.
            for (ChatMessage candidate : relayRows) {
                if (Intrinsics.areEqual(candidate.relayLeg, "request") || (candidate.relayLeg == null && candidate.role == MessageRole.USER)) {
                    request = candidate;
                    break;
                }
            }
            ChatMessage reply = null;
            // The reply is searched from the end, so the latest reply-tagged row or untagged
            // ASSISTANT row wins.
            ListIterator<ChatMessage> iterator = relayRows.listIterator(relayRows.size());
            while (iterator.hasPrevious()) {
                ChatMessage candidate = iterator.previous();
                if (Intrinsics.areEqual(candidate.relayLeg, "reply") || (candidate.relayLeg == null && candidate.role == MessageRole.ASSISTANT)) {
                    reply = candidate;
                    break;
                }
            }
            CollaborationRecord record;
            ChatMessage message = request != null ? request : reply;
            // Only a group with neither a request nor a reply yields no record.
            if (message == null) {
                record = null;
            } else {
                // The sender falls back from the request's senderAgentId to the message's
                // relatedAgentId, skipping null, blank or viewer values. Last comes a placeholder
                // built from the relay id, so from is never null. Example: if senderAgentId equals
                // the viewer and relatedAgentId is bob, from is bob.
                String from = request != null ? request.senderAgentId : null;
                if (from != null && (from.equals(viewer) || StringsKt.isBlank(from))) {
                    from = null;
                }
                if (from == null) {
                    from = message.relatedAgentId;
                    if (from == null || from.equals(viewer) || StringsKt.isBlank(from)) {
                        from = null;
                    }
                    if (from == null) {
                        from = "unresolved-relay:" + relayId;
                    }
                }
                // The display name falls back from a non-blank agentLabel to the bracketed name
                // prefix of the request text. Next comes from, unless it is the placeholder, and
                // finally Bot.
                String senderName = request != null ? request.agentLabel : null;
                if (senderName != null && StringsKt.isBlank(senderName)) {
                    senderName = null;
                }
                if (senderName == null) {
                    String text = request != null ? request.text : null;
                    MatchResult namePrefix = text != null ? namePrefixPattern.find(text, 0) : null;
                    senderName = namePrefix != null ? namePrefix.getGroupValues().get(1) : null;
                    if (senderName == null) {
                        senderName = !StringsKt.startsWith(from, "unresolved-relay:", false) ? from : null;
                        if (senderName == null) {
                            senderName = "Bot";
                        }
                    }
                }
                String requestText = request != null ? request.text : null;
                List requestAttachments = request != null ? request.attachments : null;
                List replyAttachments = reply != null ? reply.attachments : null;
                // Missing request text becomes an empty string and missing attachments become
                // empty lists. Without a reply, the reply time is 0 and the state is DELIVERED
                // rather than REPLIED. viewer is passed in two argument positions.
                record = new CollaborationRecord(relayId, from, senderName, viewer, viewer,
                        requestText != null ? requestText : "",
                        reply != null ? reply.text : null,
                        message.createdAt,
                        reply != null ? reply.createdAt : 0L,
                        reply != null ? DeliveryStatus.REPLIED : DeliveryStatus.DELIVERED,
                        null, null, false,
                        requestAttachments != null ? requestAttachments : CollectionsKt.emptyList(),
                        replyAttachments != null ? replyAttachments : CollectionsKt.emptyList(),
                        0L, message.relayTurnId, null, true, request != null, null, 1219584);
            }
            if (record != null) {
                relayRecords.add(record);
            }
        }
        // Returns a new list with the given records first and the synthesized ones after them.
        return (ArrayList<CollaborationRecord>) CollectionsKt.plus(records, (Iterable<CollaborationRecord>) relayRecords);
    }

    /** Extracts the relay id from a run id of the form "relay-&lt;id&gt;"; summary runs yield null. */
    public static final String relayIdOf(String runId) {
        String relayId = null;
        if (runId != null) {
            // Discards both non-relay run ids and summary runs. For example, relay-88.0 gives 88,
            // relay-summary-3 gives null, and relay- alone normalizes to blank and so gives null.
            if (!StringsKt.startsWith(runId, "relay-", false) || StringsKt.startsWith(runId, "relay-summary-", false)) {
                runId = null;
            }
            if (runId != null) {
                String normalized = normalizeLegId(StringsKt.substringAfter(runId, "relay-", runId));
                if (!StringsKt.isBlank(normalized)) {
                    relayId = normalized;
                }
            }
        }
        return relayId;
    }

    /**
     * Each leg id is reduced to the text after its last colon, or kept whole when it has no colon,
     * so a:b:55 matches relay 55. A record is kept only if the viewer takes part and, when
     * peerAgentId is non-null, the peer does too.
     */
    public static final ArrayList<CollaborationRecord> filterLegRecords(List<String> legIds, String viewer, String peerAgentId, List<CollaborationRecord> records) {
        Intrinsics.checkNotNullParameter(legIds, "legIds");
        Intrinsics.checkNotNullParameter(viewer, "viewer");
        Intrinsics.checkNotNullParameter(records, "records");
        ArrayList<String> relayIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(legIds, 10));
        for (String legId : legIds) {
            relayIds.add(StringsKt.substringAfterLast(legId, ':', legId));
        }
        Set<String> ids = CollectionsKt.toSet(relayIds);
        ArrayList<CollaborationRecord> filtered = new ArrayList<>();
        for (CollaborationRecord record : records) {
            if (ids.contains(record.relayId) && record.isParticipant(viewer) && (peerAgentId == null || record.isParticipant(peerAgentId))) {
                filtered.add(record);
            }
        }
        return filtered;
    }

    /**
     * Summarizes only the viewer's own records that are not history-only, after dropping records
     * that were retried.
     */
    public static final CollaborationStatus buildStatusSummary(String viewer, List<CollaborationRecord> records, Long nowMs) {
        Intrinsics.checkNotNullParameter(viewer, "viewer");
        Intrinsics.checkNotNullParameter(records, "records");
        ArrayList<CollaborationRecord> ownRecords = new ArrayList<>();
        for (CollaborationRecord record : records) {
            if (Intrinsics.areEqual(record.from, viewer) && !record.historyOnly) {
                ownRecords.add(record);
            }
        }
        ArrayList<CollaborationRecord> all = removeRelayedDuplicates(ownRecords);
        ArrayList<CollaborationRecord> active = new ArrayList<>();
        for (CollaborationRecord record : all) {
            if (record.state.isInProgress()) {
                active.add(record);
            }
        }
        ArrayList<CollaborationRecord> pending = new ArrayList<>();
        for (CollaborationRecord record : all) {
            if (record.state.isAwaitingReply()) {
                pending.add(record);
            }
        }
        int answered = 0;
        for (CollaborationRecord record : all) {
            if (record.state == DeliveryStatus.REPLIED) {
                answered++;
            }
        }
        // With nothing in progress or awaiting reply, returns a status with no tails.
        if (active.isEmpty() && pending.isEmpty()) {
            return new CollaborationStatus(null, false, null, false, 15);
        }
        Long latestActivity = null;
        // Takes the latest activity over active records, using lastActivityAt when it is positive
        // and startedAt otherwise; stays null when no record is active.
        Iterator<CollaborationRecord> activeIterator = active.iterator();
        if (activeIterator.hasNext()) {
            CollaborationRecord first = activeIterator.next();
            long firstActivityAt = first.lastActivityAt;
            latestActivity = firstActivityAt > 0L ? firstActivityAt : first.startedAt;
            while (activeIterator.hasNext()) {
                CollaborationRecord next = activeIterator.next();
                long nextActivityAt = next.lastActivityAt;
                Long activityAt = nextActivityAt > 0L ? nextActivityAt : next.startedAt;
                if (latestActivity.compareTo(activityAt) < 0) {
                    latestActivity = activityAt;
                }
            }
        }
        // Activity within the last 15 s counts as still being processed.
        boolean processing = latestActivity != null && nowMs != null && nowMs - latestActivity < 15000L;
        // Example: latest activity 100000 and nowMs 108000 is 8 s old, so processing is true and
        // recheckAt is 115000. At nowMs 116000, processing is false and recheckAt is null.
        Long recheckAt = (latestActivity != null && processing) ? Long.valueOf(latestActivity + 15000L) : null;
        String waiting = "等待回复…";
        // A single record gets one tail. When it is active, that tail is a queue note or a waiting
        // note. When it is not active, it must be awaiting reply (the early return ruled out the
        // other case), so its failureStatus tail is used.
        if (all.size() == 1) {
            CollaborationRecord only = CollectionsKt.single(all);
            if (!active.isEmpty()) {
                if (isQueuedBusy(only)) {
                    return new CollaborationStatus(CollectionsKt.listOf(new CollaborationTail("排队中，空闲后送达", AlertLevel.NEUTRAL)), false, null, false, 14);
                }
                // The text naming the target as still processing appears only when nowMs is known
                // and activity is over 15 s old. Without a clock, the waiting text is shown and
                // the status counts as processing.
                return new CollaborationStatus(CollectionsKt.listOf(new CollaborationTail((!processing && nowMs != null) ? only.toName + " 仍在处理" : waiting, AlertLevel.NEUTRAL)), processing || nowMs == null, recheckAt, false, 8);
            }
            return new CollaborationStatus(CollectionsKt.listOf(failureStatus(only.state)), false, null, true, 6);
        }
        ListBuilder<CollaborationTail> builder = new ListBuilder<>(10);
        if (answered > 0) {
            builder.add(new CollaborationTail(answered + " 已回复", AlertLevel.NEUTRAL));
        }
        // The pending segment is RED only when every pending record is DENIED; any other pending
        // state makes it AMBER.
        if (!pending.isEmpty()) {
            String text = pending.size() + " 未回复";
            AlertLevel alertLevel = AlertLevel.RED;
            for (CollaborationRecord record : pending) {
                if (record.state != DeliveryStatus.DENIED) {
                    alertLevel = AlertLevel.AMBER;
                    break;
                }
            }
            builder.add(new CollaborationTail(text, alertLevel));
        }
        if (!active.isEmpty()) {
            builder.add(new CollaborationTail((!processing && nowMs != null) ? active.size() + " 仍在处理" : waiting, AlertLevel.NEUTRAL));
        }
        List<CollaborationTail> segments = CollectionsKt.build(builder);
        // Joins the segments with "，", merging neighbouring neutral segments into one.
        ArrayList<CollaborationTail> tails = new ArrayList<>();
        // Trace for answered, pending and active segments: the neutral answered tail gets a
        // trailing comma, the coloured pending tail keeps its bare text, and the active tail gets
        // a leading comma. The concatenation reads answered，pending，active, and no coloured tail
        // ever starts with a comma.
        int index = 0;
        for (CollaborationTail segment : segments) {
            CollaborationTail previous = CollectionsKt.lastOrNull(tails);
            String text = index == 0 ? segment.text : "，" + segment.text;
            AlertLevel previousTone = previous != null ? previous.tone : null;
            if (previousTone == AlertLevel.NEUTRAL && segment.tone == AlertLevel.NEUTRAL) {
                tails.set(CollectionsKt.getLastIndex(tails), CollaborationTail.copyWithText(previous, previous.text + text));
            } else if (index > 0 && segment.tone != AlertLevel.NEUTRAL && previousTone == AlertLevel.NEUTRAL) {
                tails.set(CollectionsKt.getLastIndex(tails), CollaborationTail.copyWithText(previous, previous.text + "，"));
                tails.add(segment);
            } else {
                tails.add(CollaborationTail.copyWithText(segment, text));
            }
            index++;
        }
        // Unlike the single-record branch, the processing flag here also requires at least one
        // active record.
        return new CollaborationStatus(tails, !active.isEmpty() && (processing || nowMs == null), recheckAt, false, 8);
    }

    /**
     * Turns the buffered legs into one Divider inserted into out at insertIndex.element, then
     * clears outgoing so the caller's buffer is empty for the next group. An empty buffer does
     * nothing, and insertIndex is read but not advanced.
     */
    public static final void appendCollabGroup(ArrayList<CollaborationLeg> outgoing, ArrayList<CollaborationRecord> allRecords, ArrayList out, Ref.IntRef insertIndex, String viewerAgentId, Long nowMs) {
        if (outgoing.isEmpty()) {
            return;
        }
        // Maps each counterpart, meaning the side of the leg that is not the viewer, to its name.
        // The first name seen for a peer is kept, in first-seen order.
        LinkedHashMap<String, String> peers = new LinkedHashMap<>();
        for (CollaborationLeg leg : outgoing) {
            String other;
            String otherName;
            if (Intrinsics.areEqual(leg.from, viewerAgentId)) {
                other = leg.to;
                otherName = leg.toName;
            } else {
                other = leg.from;
                otherName = leg.fromName;
            }
            peers.putIfAbsent(other, otherName);
        }
        // The verb is SEND when the viewer sent every leg; otherwise it is FROM for a single leg
        // and WITH for several.
        VerbKeyword verb = VerbKeyword.SEND;
        for (CollaborationLeg leg : outgoing) {
            if (!Intrinsics.areEqual(leg.from, viewerAgentId)) {
                verb = outgoing.size() == 1 ? VerbKeyword.FROM : VerbKeyword.WITH;
                break;
            }
        }
        ArrayList<String> relayIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outgoing, 10));
        for (CollaborationLeg leg : outgoing) {
            relayIds.add(leg.relayId);
        }
        Set<String> legIds = CollectionsKt.toSet(relayIds);
        ArrayList<CollaborationRecord> records = new ArrayList<>();
        for (CollaborationRecord record : allRecords) {
            if (legIds.contains(record.relayId)) {
                records.add(record);
            }
        }
        // Records of this group's relays, minus those that were retried, feed both flags and the
        // status below.
        ArrayList<CollaborationRecord> records2 = removeRelayedDuplicates(records);
        int groupIndex = insertIndex.element;
        String groupId = "collab-" + CollectionsKt.first(outgoing).id;
        Iterator<CollaborationLeg> startIterator = outgoing.iterator();
        if (!startIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // The earliest and latest leg times bound the group.
        long startAt = startIterator.next().at;
        while (startIterator.hasNext()) {
            long at = startIterator.next().at;
            if (startAt > at) {
                startAt = at;
            }
        }
        Iterator<CollaborationLeg> endIterator = outgoing.iterator();
        if (!endIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        long endAt = endIterator.next().at;
        while (endIterator.hasNext()) {
            long at = endIterator.next().at;
            if (endAt < at) {
                endAt = at;
            }
        }
        int count = outgoing.size();
        List<String> peerIds = CollectionsKt.toList(peers.keySet());
        List<String> peerNames = CollectionsKt.toList(peers.values());
        ArrayList legIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(outgoing, 10));
        for (CollaborationLeg leg : outgoing) {
            legIdList.add(leg.id);
        }
        boolean hasActive = false;
        for (CollaborationRecord record : records2) {
            if (record.state.isInProgress() && Intrinsics.areEqual(record.from, viewerAgentId)) {
                hasActive = true;
                break;
            }
        }
        // allPending stays false for an empty record list; otherwise every record must be awaiting
        // reply.
        boolean allPending = false;
        if (!records2.isEmpty()) {
            allPending = true;
            for (CollaborationRecord record : records2) {
                if (!record.state.isAwaitingReply()) {
                    allPending = false;
                    break;
                }
            }
        }
        // buildStatusSummary again keeps only records the viewer sent that are not history-only.
        CollaborationStatus status = buildStatusSummary(viewerAgentId, records2, nowMs);
        out.add(groupIndex, new Divider(groupId, startAt, endAt, verb, count, peerIds, peerNames, legIdList, hasActive, allPending, status));
        outgoing.clear();
    }
}
