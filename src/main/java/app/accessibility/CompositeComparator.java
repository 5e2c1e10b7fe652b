package app.accessibility;

import app.model.AgentExchange;
import app.model.ChatMessage;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders by the given comparator first, then, on a tie, by a key that the kind picks (Kotlin's
 * thenBy): kind 8 the exchange id, kind 13 the message creation time. Other kinds keep ties.
 */
public final class CompositeComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public CompositeComparator(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int first = this.comparator.compare(a, b);
        if (first != 0) {
            return first;
        }
        switch (this.kind) {
            case 8:
                return ComparisonsKt.compareValues(((AgentExchange) a).id, ((AgentExchange) b).id);
            case 13:
                return ComparisonsKt.compareValues(((ChatMessage) a).createdAt, ((ChatMessage) b).createdAt);
            default:
                return 0;
        }
    }
}
