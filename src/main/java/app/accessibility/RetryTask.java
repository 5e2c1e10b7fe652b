/*
 * Holds the ordering rules for semantic nodes, conversation prefs, chat messages, agent exchanges,
 * cached files, sidebar items, devices and workspace entries. Most variants ask their delegate
 * first and use their own key only on a tie. A delegate can itself be a RetryTask, so instances
 * nest into multi-key chains: variant 1 over variant 0 orders by the given comparator, then by
 * layout-node order, then by node id. Variants 2, 9 and 18 compare a single derived key instead.
 * Secondary keys go through compareValues, which places null before any non-null value.
 */
package app.accessibility;

import app.chat.SortComparator;
import app.collection.LongValueMap;
import app.model.AgentExchange;
import app.model.BlobCache;
import app.model.ChainedComparator;
import app.model.ChatMessage;
import app.model.ConversationPref;
import app.model.Entry;
import app.model.ProgressCardEntry;
import app.model.RecordComparator;
import app.model.SidebarConversation;
import app.model.SidebarGroup;
import app.model.TitledItem;
import app.model.WorkspaceDevice;
import app.model.WorkspaceEntry;
import app.node.LayoutTreeNode;
import app.semantics.SemanticNode;
import kotlin.comparisons.ComparisonsKt;

import java.io.File;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Tie-breaking comparators: the variant selects the secondary key that is compared
 * when the delegate reports equality.
 */
public final class RetryTask implements Comparator {
    /**
     * Selects the case in compare. Any value not listed falls to the default case, which expects a
     * ChainedComparator delegate.
     */
    public final int variant;
    /**
     * Its runtime type must match the variant: a comparator, RetryTask, LongValueMap, BlobCache or
     * map. A mismatch fails with ClassCastException only when compare first runs.
     */
    public final Object delegate;

    public RetryTask(int variant, Object delegate) {
        this.variant = variant;
        this.delegate = delegate;
    }

    /**
     * Convenience form of variant 0, the layout-order tie-break over semantic nodes.
     */
    public RetryTask(Comparator comparator) {
        this.variant = 0;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            // Layout-node order decides only when the delegate reports equality, so the delegate's
            // ordering always takes precedence.
            case 0: {
                int result = ((Comparator) this.delegate).compare(first, second);
                if (result == 0) {
                    LayoutTreeNode firstNode = ((SemanticNode) first).layoutNode;
                    LayoutTreeNode secondNode = ((SemanticNode) second).layoutNode;
                    return LayoutTreeNode.NODE_COMPARATOR.compare(firstNode, secondNode);
                }
                return result;
            }
            case 1: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Node id settles whatever is still tied, so distinct nodes with different ids get
                // a fixed order even when all earlier keys match.
                return ComparisonsKt.compareValues(Integer.valueOf(((SemanticNode) first).id), Integer.valueOf(((SemanticNode) second).id));
            }
            case 2: {
                // Both longs are mapped through the map and the mapped values are compared. Raw
                // keys matter only through what they map to, and keys with equal mapped values
                // tie.
                long longValue = ((Number) first).longValue();
                LongValueMap values = (LongValueMap) this.delegate;
                return ComparisonsKt.compareValues(values.valueFor(longValue), values.valueFor(((Number) second).longValue()));
            }
            case 3: {
                int result = ((SortComparator) this.delegate).compare(first, second);
                return result == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((ConversationPref) first).sortOrder), Integer.valueOf(((ConversationPref) second).sortOrder)) : result;
            }
            case 4: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Conversation key is the last resort after the delegate chain, giving prefs with
                // equal sortOrder a repeatable order.
                return ComparisonsKt.compareValues(((ConversationPref) first).conversationKey, ((ConversationPref) second).conversationKey);
            }
            case 5: {
                int result = ((RecordComparator) this.delegate).compare(first, second);
                if (result == 0) {
                    Long sequence = ((ChatMessage) first).sequence;
                    // A missing sequence counts as Long.MAX_VALUE, so unsequenced messages sort
                    // after all sequenced ones. For example, sequences 3, null, 1 order as 1, 3,
                    // null.
                    Long firstSequence = sequence != null ? sequence : Long.MAX_VALUE;
                    Long otherSequence = ((ChatMessage) second).sequence;
                    return ComparisonsKt.compareValues(firstSequence, otherSequence != null ? otherSequence : Long.MAX_VALUE);
                }
                return result;
            }
            case 6: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Message id is compared last, after whatever the delegate chain decided.
                return ComparisonsKt.compareValues(((ChatMessage) first).id, ((ChatMessage) second).id);
            }
            case 7: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                return ComparisonsKt.compareValues(((AgentExchange) first).id, ((AgentExchange) second).id);
            }
            case 8: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                return ComparisonsKt.compareValues(((AgentExchange) first).id, ((AgentExchange) second).id);
            }
            // Pairs are ordered by the BlobCache key of their File component, and the second
            // component of each pair is ignored.
            case 9: {
                BlobCache blobCache = (BlobCache) this.delegate;
                File file = (File) ((kotlin.Pair) first).getFirst();
                return ComparisonsKt.compareValues(BlobCache.keyFor(blobCache, file), BlobCache.keyFor(blobCache, (File) ((kotlin.Pair) second).getFirst()));
            }
            case 10: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                String title = ((TitledItem) ((kotlin.Pair) first).getFirst()).title;
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT does not depend on the device language, so titles
                // such as Item and item tie the same way on every device.
                String lowerCase = title.toLowerCase(locale);
                Locale otherLocale = Locale.ROOT;
                return ComparisonsKt.compareValues(lowerCase, ((TitledItem) ((kotlin.Pair) second).getFirst()).title.toLowerCase(otherLocale));
            }
            case 11: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Entries with a row map to 0 and those without map to 1, so entries that have a
                // row come first.
                return ComparisonsKt.compareValues((((Entry) first).row != null ? 0 : 1), (((Entry) second).row != null ? 0 : 1));
            }
            case 12: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // The arguments are swapped, so a larger updatedAt sorts first: times 200 and 100
                // order as 200, 100.
                return ComparisonsKt.compareValues(Long.valueOf(((AgentExchange) second).updatedAt), Long.valueOf(((AgentExchange) first).updatedAt));
            }
            case 13: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Ascending timestamp, so earlier messages come first.
                return ComparisonsKt.compareValues(Long.valueOf(((ChatMessage) first).timestamp), Long.valueOf(((ChatMessage) second).timestamp));
            }
            case 14: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Swapped like variant 12, so the most recently updated card comes first.
                return ComparisonsKt.compareValues(((ProgressCardEntry) second).updatedAt, ((ProgressCardEntry) first).updatedAt);
            }
            case 15: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                String firstKey = ((SidebarConversation) first).key;
                String secondKey = ((SidebarConversation) second).key;
                return ComparisonsKt.compareValues(firstKey, secondKey);
            }
            case 16: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Ascending createdAt, so older groups come first when the delegate ties.
                return ComparisonsKt.compareValues(((SidebarGroup) first).createdAt, ((SidebarGroup) second).createdAt);
            }
            case 17: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Group id settles groups whose earlier keys are all equal, for example the
                // creation time from a variant 16 delegate.
                return ComparisonsKt.compareValues(((SidebarGroup) first).id, ((SidebarGroup) second).id);
            }
            case 18: {
                LinkedHashMap prefs = (LinkedHashMap) this.delegate;
                ConversationPref secondPref = (ConversationPref) prefs.get(((SidebarConversation) second).key);
                // Compares the second item's pinnedAt against the first's, so later pins come
                // first. A key with no pref counts as 0 and sorts after every pin with a positive
                // time: pins 50, none, 90 order as 90, 50, none.
                long pinnedAt = secondPref != null ? secondPref.pinnedAt : 0;
                ConversationPref firstPref = (ConversationPref) prefs.get(((SidebarConversation) first).key);
                return ComparisonsKt.compareValues(pinnedAt, firstPref != null ? firstPref.pinnedAt : 0);
            }
            case 19: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // With a variant 18 delegate, two unpinned conversations both count as 0 and tie,
                // so they then order by key.
                return ComparisonsKt.compareValues(((SidebarConversation) first).key, ((SidebarConversation) second).key);
            }
            case 20: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Online devices map to 0 and come before offline ones.
                return ComparisonsKt.compareValues((((WorkspaceDevice) first).online ? 0 : 1), (((WorkspaceDevice) second).online ? 0 : 1));
            }
            case 21: {
                RetryTask retryTask = (RetryTask) this.delegate;
                int result = retryTask.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // The order is reversed and null counts as Long.MIN_VALUE, so the most recently
                // seen device comes first and devices never seen come last.
                Long lastSeenAt = ((WorkspaceDevice) second).lastSeenAt;
                if (lastSeenAt == null) {
                    lastSeenAt = Long.MIN_VALUE;
                }
                Long otherLastSeenAt = ((WorkspaceDevice) first).lastSeenAt;
                return ComparisonsKt.compareValues(lastSeenAt, otherLastSeenAt != null ? otherLastSeenAt : Long.MIN_VALUE);
            }
            case 22: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                return ComparisonsKt.compareValues((((WorkspaceDevice) first).online ? 0 : 1), (((WorkspaceDevice) second).online ? 0 : 1));
            }
            case 23: {
                RecordComparator recordComparator = (RecordComparator) this.delegate;
                int result = recordComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Hidden entries map to 1, so visible entries sort before hidden ones.
                return ComparisonsKt.compareValues((((WorkspaceEntry) first).isHidden ? 1 : 0), (((WorkspaceEntry) second).isHidden ? 1 : 0));
            }
            default: {
                ChainedComparator chainedComparator = (ChainedComparator) this.delegate;
                int result = chainedComparator.compare(first, second);
                if (result != 0) {
                    return result;
                }
                // Name is compared only when the chained comparator ties.
                return ComparisonsKt.compareValues(((WorkspaceEntry) first).name, ((WorkspaceEntry) second).name);
            }
        }
    }

}
