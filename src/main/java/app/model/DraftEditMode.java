/*
 * Four draft edit modes: replace, reset, append and prepend, in that ordinal order.
 */
package app.model;

public enum DraftEditMode {
    REPLACE,
    RESET,
    APPEND,
    PREPEND;
}
