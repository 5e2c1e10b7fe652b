/*
 * A single Comparator that serves many sort orders, chosen by the type code given at construction;
 * each code casts both arguments to one record type and compares one key. Comparisons go through
 * Kotlin's compareValues, which orders null before any non-null value. Codes that pass right
 * before left sort in descending order. Any code without its own case, negatives included, falls
 * to the WorkspaceEntry ordering, so a code paired with the wrong record type fails with
 * ClassCastException.
 */
package app.model;

import java.util.Comparator;
import java.util.Locale;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class RecordComparator implements Comparator {
   // Selects which of the sort orders below is applied
   public final int type;

   /**
    * The code is fixed for the instance's lifetime, so each comparator handles only the record
    * type its code expects.
    */
   public RecordComparator(int type) {
      this.type = type;
   }

   @Override
   public final int compare(Object left, Object right) {
      switch (this.type) {
      case 0: {
         // Messages without a creation time sort last
         long leftCreatedAt = ((ChatMessage) left).createdAt;
         // For example, createdAt 0 maps to Long.MAX_VALUE and so follows a message with any
         // positive time.
         Long leftKey = leftCreatedAt > 0L ? Long.valueOf(leftCreatedAt) : Long.valueOf(Long.MAX_VALUE);
         long rightCreatedAt = ((ChatMessage) right).createdAt;
         return ComparisonsKt.compareValues(leftKey, rightCreatedAt > 0L ? Long.valueOf(rightCreatedAt) : Long.valueOf(Long.MAX_VALUE));
      }
      case 1:
         return ComparisonsKt.compareValues(((ChatMessage) left).sequence, ((ChatMessage) right).sequence);
      case 2:
         return ComparisonsKt.compareValues(((AgentExchange) left).createdAt, ((AgentExchange) right).createdAt);
      // Cases 3, 4 and 13 are identical: the arguments are swapped, so the newest updatedAt comes
      // first.
      case 3:
         return ComparisonsKt.compareValues(((AgentExchange) right).updatedAt, ((AgentExchange) left).updatedAt);
      case 4:
         return ComparisonsKt.compareValues(((AgentExchange) right).updatedAt, ((AgentExchange) left).updatedAt);
      case 5: {
         String leftTitle = ((CapabilityRow) left).title;
         Locale locale = Locale.ROOT;
         // Both titles are lowercased with Locale.ROOT, so case is ignored and the device locale
         // plays no part: Zeta and alpha become zeta and alpha, which puts alpha first.
         String leftLower = leftTitle.toLowerCase(locale);
         String rightLower = ((CapabilityRow) right).title.toLowerCase(locale);
         return ComparisonsKt.compareValues(leftLower, rightLower);
      }
      case 6:
         // Descending by the pair's second value.
         return ComparisonsKt.compareValues((Comparable) ((Pair) right).getSecond(), (Comparable) ((Pair) left).getSecond());
      case 7: {
         ChatSearchHit rightHit = (ChatSearchHit) right;
         // Newest search hits first; both times pass through DateTimeUtil.normalizeMillis before
         // they are compared.
         return ComparisonsKt.compareValues(DateTimeUtil.normalizeMillis(rightHit.createdAt), DateTimeUtil.normalizeMillis(((ChatSearchHit) left).createdAt));
      }
      case 8:
         return ComparisonsKt.compareValues(((ClientNotice) left).id, ((ClientNotice) right).id);
      case 9:
         return ComparisonsKt.compareValues(((CollaborationLeg) left).at, ((CollaborationLeg) right).at);
      case 10:
         return ComparisonsKt.compareValues(((CollaborationLeg) left).at, ((CollaborationLeg) right).at);
      case 11:
         return ComparisonsKt.compareValues(((Entry) left).at, ((Entry) right).at);
      case 12:
         return ComparisonsKt.compareValues(((CollaborationLeg) left).at, ((CollaborationLeg) right).at);
      case 13:
         return ComparisonsKt.compareValues(((AgentExchange) right).updatedAt, ((AgentExchange) left).updatedAt);
      case 14:
         return ComparisonsKt.compareValues(((ChatMessage) left).sequence, ((ChatMessage) right).sequence);
      case 15:
         return ComparisonsKt.compareValues(((ChatMessage) left).createdAt, ((ChatMessage) right).createdAt);
      case 16:
         return ComparisonsKt.compareValues(((ChatMessage) left).createdAt, ((ChatMessage) right).createdAt);
      case 17:
         return ComparisonsKt.compareValues(((ChatMessage) left).createdAt, ((ChatMessage) right).createdAt);
      case 18:
         // Ascending by the pair's first value, a Long.
         return ComparisonsKt.compareValues((Long) ((Pair) left).getFirst(), (Long) ((Pair) right).getFirst());
      case 19: {
         boolean leftSubagent = ((ProgressCardEntry) left).isSubagent();
         Integer zero = 0;
         Integer one = 1;
         // Subagents map to 1 and other entries to 0, so non-subagent entries come first; ties
         // return 0 and keep their order in a stable sort.
         return ComparisonsKt.compareValues(leftSubagent ? one : zero, ((ProgressCardEntry) right).isSubagent() ? one : zero);
      }
      case 20:
         return ComparisonsKt.compareValues(((SidebarGroup) left).sortOrder, ((SidebarGroup) right).sortOrder);
      case 21:
         // The conversation with the latest lastAt comes first.
         return ComparisonsKt.compareValues(((SidebarConversation) right).lastAt, ((SidebarConversation) left).lastAt);
      case 22:
         // The highest build comes first.
         return ComparisonsKt.compareValues(((UpdateRelease) right).build, ((UpdateRelease) left).build);
      case 23:
         // The current device maps to 0, so it sorts ahead of all others; case 24 repeats this
         // rule.
         return ComparisonsKt.compareValues(((WorkspaceDevice) left).isCurrent ? Integer.valueOf(0) : Integer.valueOf(1),
               ((WorkspaceDevice) right).isCurrent ? Integer.valueOf(0) : Integer.valueOf(1));
      case 24:
         return ComparisonsKt.compareValues(((WorkspaceDevice) left).isCurrent ? Integer.valueOf(0) : Integer.valueOf(1),
               ((WorkspaceDevice) right).isCurrent ? Integer.valueOf(0) : Integer.valueOf(1));
      default: {
         // Directories sort before other entries
         WorkspaceEntry entry = (WorkspaceEntry) left;
         EntryKind directory = EntryKind.Directory;
         int isDirectory = entry.kind == directory ? 1 : 0;
         Integer one = 1;
         Integer zero = 0;
         // Only the kind is compared, so two entries of the same kind return 0; any secondary
         // order must come from a stable sort or a chained comparator.
         return ComparisonsKt.compareValues(isDirectory != 0 ? zero : one, ((WorkspaceEntry) right).kind == directory ? zero : one);
      }
      }
   }
}
