/*
 * Orders chat records for sorting. One instance compares conversation groups, attachment
 * submissions, messages, conversation preferences or sort entries, depending on the integer fixed
 * at construction.
 */
package app.chat;

import app.model.ChatMessage;
import app.model.ConversationGroup;
import app.model.ConversationPref;
import kotlin.comparisons.ComparisonsKt;
import sorting.SortEntry;

import java.util.Comparator;

// Several comparators in one class; classId selects which ordering is used.
public final class SortComparator implements Comparator {
    /**
     * Set once at construction; 0 to 6 each pick an ordering, and every other value falls to the
     * sort-entry ordering.
     */
    public final int classId;

    public SortComparator(int i) {
        this.classId = i;
    }

    @Override // java.util.Comparator
    public final int compare(final Object t, final Object t2) {
        // compareValues puts null before any value. Cases that pass t2 first (0, 2, 5 and 6) sort
        // newest first, so nulls end up last there, while the ascending cases put nulls first.
        // Each case casts both arguments, so a mismatched type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ComparisonsKt.compareValues(((ConversationGroup) t2).latestActivityAt(), ((ConversationGroup) t).latestActivityAt());
            case 1:
                return ComparisonsKt.compareValues(((AttachmentSubmission) t).createdAt, ((AttachmentSubmission) t2).createdAt);
            case 2:
                return ComparisonsKt.compareValues(((ConversationGroup) t2).latestActivityAt(), ((ConversationGroup) t).latestActivityAt());
            case 3:
                return ComparisonsKt.compareValues(((ChatMessage) t).createdAt, ((ChatMessage) t2).createdAt);
            case 4:
                return ComparisonsKt.compareValues(((AttachmentSubmission) t).createdAt, ((AttachmentSubmission) t2).createdAt);
            case 5:
                return ComparisonsKt.compareValues(((ConversationGroup) t2).latestActivityAt(), ((ConversationGroup) t).latestActivityAt());
            case 6:
                return ComparisonsKt.compareValues(((ConversationPref) t2).pinnedAt, ((ConversationPref) t).pinnedAt);
            default:
                return ComparisonsKt.compareValues(((SortEntry) t).sortKey, ((SortEntry) t2).sortKey);
        }
    }
}
