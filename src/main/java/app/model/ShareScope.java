/*
 * Declares three sharing scopes, LOCAL, CURATED and PUBLIC, in that order.
 */
package app.model;

public enum ShareScope {
    LOCAL,
    CURATED,
    PUBLIC
}
