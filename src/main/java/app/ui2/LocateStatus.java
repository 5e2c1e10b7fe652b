package app.ui2;

/**
 * State of locating a message in the history: still locating, or stopped at the page limit (the
 * user may continue the search from there).
 */
public enum LocateStatus {
    LOCATING,
    PAGE_LIMIT
}
