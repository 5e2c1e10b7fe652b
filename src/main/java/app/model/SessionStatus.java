/*
 * Four session status values: OK, RENEW, GONE and UNKNOWN.
 */
package app.model;

public enum SessionStatus {
    OK,
    RENEW,
    GONE,
    UNKNOWN;
}
