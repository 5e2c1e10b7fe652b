/*
 * Two invite states as plain constants with no fields or behavior.
 */
package app.model;

public enum InviteStatus {
    ACCEPTED,
    WAITING;
    
    InviteStatus() {
    }
}
