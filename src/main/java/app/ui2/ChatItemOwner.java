package app.ui2;

/**
 * An entry of the chat list (an agent or a group), known by its key and ordered by the time of its
 * last activity.
 */
public abstract class ChatItemOwner {
    public abstract String getKey();

    public abstract long getSortAt();

    /**
     * The value the list is sorted by: the last activity time.
     */
    public final Comparable sortKey() {
        return Long.valueOf(getSortAt());
    }
}
