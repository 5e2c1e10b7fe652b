/*
 * Reconciles the list of agent relay exchanges with incoming updates. applyReply turns a relay
 * status event into an updated exchange and passes it to mergeIncoming. mergeIncoming replaces or
 * inserts the matching entry, ignores stale or regressing updates, merges attachments, then sorts
 * and trims the list. markTimedOut fails exchanges stuck in sending, and isTimeout classifies a
 * relay error. The list methods return the original list in their early-exit cases.
 */
package app.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class ReplyMerger {
    /**
     * Matches an HTML comment marker of the shown form, ignoring case, and captures the non-space
     * text after the colon as group 1.
     */
    public static final Regex relayPattern = new Regex("<!--\\s*eda-agent-relay:([^\\s>]+)\\s*-->", RegexOption.IGNORE_CASE);

    /**
     * Finds the first exchange whose relayId, or its id when relayId is null, normalizes to the
     * event's relayId. The event is applied only if its timestamp is positive and not older than
     * that entry's updatedAt.
     */
    public static List applyReply(List list, AgentRelayState agentRelayState) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "current");
        Intrinsics.checkNotNullParameter(agentRelayState, "event");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Regex pattern = RelayMessages.namePrefixPattern;
            String relayKey = ((AgentExchange) obj).relayId;
            if (relayKey == null) {
                relayKey = ((AgentExchange) obj).id;
            }
            if (RelayMessages.normalizeLegId(relayKey).equals(agentRelayState.relayId)) {
                break;
            }
        }
        AgentExchange agentExchange = (AgentExchange) obj;
        if (agentExchange != null && agentRelayState.at > 0 && agentRelayState.at >= agentExchange.updatedAt) {
            DeliveryStatus replied = DeliveryStatus.REPLIED;
            DeliveryStatus state = agentRelayState.state;
            // A REPLIED event is taken only when the entry is already REPLIED; any other status
            // passes. For example, a REPLIED event against an entry whose relay state is still
            // null is ignored, and the list is returned unchanged.
            if (state != replied || agentExchange.relayState == replied) {
                CollaborationRecord relayItem = ChatRelayUtils.toRelayItem(agentExchange);
                String turnId = agentRelayState.turnId == null ? agentExchange.turnId : agentRelayState.turnId;
                String mergedIntoRelayId = agentRelayState.mergedIntoRelayId == null
                        ? agentExchange.mergedIntoRelayId
                        : agentRelayState.mergedIntoRelayId;
                // One timestamp argument receives the event time only for a terminal state and 0
                // otherwise. Reason, detail, resendable and the event time come from the event,
                // while turn and merged-into ids keep the entry's values when the event has none.
                CollaborationRecord relayCopy = CollaborationRecord.copy(relayItem, null, null,
                        state.isTerminal() ? agentRelayState.at : 0L, state,
                        agentRelayState.reason, agentRelayState.detail, agentRelayState.resendable, agentRelayState.at,
                        turnId, mergedIntoRelayId, 942335);
                // The rebuilt exchange keeps the original entry's origin and goes through
                // mergeIncoming, so the staleness guards, sorting and trimming there still apply.
                return mergeIncoming(relayCopy.toItem(agentExchange.origin), list);
            }
        }
        return list;
    }

    /**
     * Marks as FAILED each exchange that has no relay state, is still SENDING and has not been
     * updated for more than timeoutMs, stamping it with now and a fixed failure message. For
     * example, with now 10000, updatedAt 2000 and timeoutMs 5000, the gap of 8000 exceeds the
     * limit and the entry fails. A gap of exactly 5000 would not.
     */
    public static List markTimedOut(List list, long now, long timeoutMs) {
        Intrinsics.checkNotNullParameter(list, "entries");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            AgentExchange agentExchange = (AgentExchange) it.next();
            if (agentExchange.relayState == null && agentExchange.state == ExchangeState.SENDING && now - agentExchange.updatedAt > timeoutMs) {
                agentExchange = AgentExchange.copy(agentExchange, null, null, null, null, null,
                        "没有等到结果，可能是对方超时或者结果没送达",
                        ExchangeState.FAILED, 0L, now, true, null, Boolean.FALSE, false, null, null, null, null, null, 67062527);
                changed = true;
            }
            arrayList.add(agentExchange);
        }
        // Returning the input list when nothing changed lets callers detect a no-op by identity.
        return changed ? arrayList : list;
    }

    /**
     * True when the execution is explicitly still open. It is also true when that is unknown, the
     * status reads timeout in any letter case and the error is explicitly not an incident; a null
     * incident yields false.
     */
    public static boolean isTimeout(AgentRelayError agentRelayError) {
        Intrinsics.checkNotNullParameter(agentRelayError, "event");
        return Intrinsics.areEqual(agentRelayError.executionClosed, Boolean.FALSE)
                || (agentRelayError.executionClosed == null
                && StringsKt.equals(agentRelayError.status, "timeout", true)
                && Intrinsics.areEqual(agentRelayError.incident, Boolean.FALSE));
    }

    /**
     * Matches the incoming exchange to an existing one by normalized id. Without a match it is
     * added as a new entry. With a match, guards decide whether the update is ignored, merged
     * narrowly or used to rebuild the entry.
     */
    public static List mergeIncoming(AgentExchange agentExchange, List list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "current");
        Intrinsics.checkNotNullParameter(agentExchange, "incoming");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (RelayMessages.normalizeLegId(((AgentExchange) obj).id).equals(RelayMessages.normalizeLegId(agentExchange.id))) {
                break;
            }
        }
        AgentExchange existing = (AgentExchange) obj;
        List replyAttachments = agentExchange.replyAttachments;
        List requestAttachments = agentExchange.requestAttachments;
        String mergedIntoRelayId = agentExchange.mergedIntoRelayId;
        String retryOf = agentExchange.retryOf;
        String turnId = agentExchange.turnId;
        ExchangeState exchangeState = agentExchange.state;
        if (existing != null) {
            boolean executionOpen = Intrinsics.areEqual(existing.executionClosed, Boolean.FALSE);
            long incomingUpdatedAt = agentExchange.updatedAt;
            DeliveryStatus incomingStatus = agentExchange.relayState;
            long existingUpdatedAt = existing.updatedAt;
            DeliveryStatus existingStatus = existing.relayState;
            ExchangeState existingState = existing.state;
            // The narrow path applies when the existing entry's execution is not explicitly open
            // and the entry has left SENDING.
            if (!executionOpen && existingState != ExchangeState.SENDING) {
                // A settled entry only takes attachments and missing ids from a same-status update
                if (existingStatus != null && incomingStatus == existingStatus && incomingUpdatedAt >= existingUpdatedAt) {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (AgentExchange item : (List<AgentExchange>) list) {
                        if (item == existing) {
                            // Here the existing entry's ids win and the incoming ones only fill
                            // gaps, the reverse of the precedence in the full rebuild below.
                            String mergedTurnId = item.turnId == null ? turnId : item.turnId;
                            String mergedRetryOf = item.retryOf == null ? retryOf : item.retryOf;
                            String mergedIntoId = item.mergedIntoRelayId == null ? mergedIntoRelayId : item.mergedIntoRelayId;
                            List mergedRequests = CollectionsKt.plus(item.requestAttachments, requestAttachments);
                            HashSet seenRequests = new HashSet();
                            ArrayList requestList = new ArrayList();
                            // Existing attachments come first, so when ids collide the older
                            // attachment is kept and later duplicates are dropped.
                            for (Object attachment : mergedRequests) {
                                if (seenRequests.add(((ChatAttachment) attachment).id)) {
                                    requestList.add(attachment);
                                }
                            }
                            List mergedReplies = CollectionsKt.plus(item.replyAttachments, replyAttachments);
                            HashSet seenReplies = new HashSet();
                            ArrayList replyList = new ArrayList();
                            for (Object attachment : mergedReplies) {
                                if (seenReplies.add(((ChatAttachment) attachment).id)) {
                                    replyList.add(attachment);
                                }
                            }
                            // relayResendable is taken from the incoming update, together with the
                            // merged ids and attachments.
                            item = AgentExchange.copy(item, null, null, null, null, null, null, null, 0L, 0L, false, null, null,
                                    agentExchange.relayResendable, requestList, replyList, mergedTurnId, mergedRetryOf, mergedIntoId, 1572863);
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                }
                return list;
            }
            // A timed-out entry ignores pending updates, so a late pending echo cannot reopen it.
            if (existingStatus == DeliveryStatus.TIMEOUT && incomingStatus != null && incomingStatus.isPending()) {
                return list;
            }
            // Older updates never overwrite newer state; equal timestamps are accepted.
            if (incomingUpdatedAt < existingUpdatedAt) {
                return list;
            }
            // Blocks a regression back to SENDING once the entry has moved past it.
            if (existingState != ExchangeState.SENDING && exchangeState == ExchangeState.SENDING) {
                return list;
            }
        }
        ArrayList arrayList = new ArrayList(list.size() + 1);
        boolean replaced = false;
        for (AgentExchange item : (List<AgentExchange>) list) {
            // Builds the replacement from the incoming exchange. Existing values are used for
            // blank names and request text, and for a null reply text, relay id, turn id, retry id
            // or merged-into id. createdAt always comes from the existing entry.
            if (!replaced && item == existing) {
                long createdAt = item.createdAt;
                String requestText = agentExchange.requestText;
                if (requestText.length() == 0) {
                    requestText = item.requestText;
                }
                String sourceName = agentExchange.sourceName;
                if (sourceName.length() == 0) {
                    sourceName = item.sourceName;
                }
                String targetName = agentExchange.targetName;
                if (targetName.length() == 0) {
                    targetName = item.targetName;
                }
                String replyText = agentExchange.replyText;
                if (replyText == null) {
                    replyText = item.replyText;
                }
                String relayId = agentExchange.relayId;
                if (relayId == null) {
                    relayId = item.relayId;
                }
                String mergedTurnId = turnId == null ? item.turnId : turnId;
                String mergedRetryOf = retryOf == null ? item.retryOf : retryOf;
                String mergedIntoId = mergedIntoRelayId == null ? item.mergedIntoRelayId : mergedIntoRelayId;
                List mergedRequests = CollectionsKt.plus(item.requestAttachments, requestAttachments);
                HashSet seenRequests = new HashSet();
                ArrayList requestList = new ArrayList();
                for (Object attachment : mergedRequests) {
                    if (seenRequests.add(((ChatAttachment) attachment).id)) {
                        requestList.add(attachment);
                    }
                }
                List mergedReplies = CollectionsKt.plus(item.replyAttachments, replyAttachments);
                HashSet seenReplies = new HashSet();
                ArrayList replyList = new ArrayList();
                for (Object attachment : mergedReplies) {
                    if (seenReplies.add(((ChatAttachment) attachment).id)) {
                        replyList.add(attachment);
                    }
                }
                // Parsed as incoming.incident || (existing.incident && incoming state is FAILED),
                // so an earlier incident survives only while the new state is FAILED.
                boolean incident = agentExchange.incident || item.incident && exchangeState == ExchangeState.FAILED;
                String incomingSummary = agentExchange.incidentSummary;
                // Likewise, the old incident summary is kept only when the incoming summary is
                // null and the new state is FAILED.
                String incidentSummary = incomingSummary == null
                        ? exchangeState == ExchangeState.FAILED ? item.incidentSummary : null
                        : incomingSummary;
                arrayList.add(AgentExchange.copy(agentExchange, relayId, sourceName, targetName, requestText, replyText,
                        agentExchange.errorText, null, createdAt, 0L, incident, incidentSummary, null, false, requestList, replyList,
                        mergedTurnId, mergedRetryOf, mergedIntoId, 2070029));
                replaced = true;
            } else {
                arrayList.add(item);
            }
        }
        if (!replaced) {
            // An unmatched exchange is always added, so the list being sorted is never empty.
            arrayList.add(0, agentExchange);
        }
        // Trimming happens after sorting, so RecordComparator's order decides which entries
        // survive the cap.
        List sorted = CollectionsKt.sortedWith(arrayList, new RecordComparator(3));
        // Keep a longer history once any entry carries a relay status
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (((AgentExchange) it2.next()).relayState != null) {
                    return CollectionsKt.take(sorted, 1000);
                }
            }
        }
        // When no entry has a relay status, only the first 200 sorted entries are kept.
        return CollectionsKt.take(sorted, 200);
    }
}
