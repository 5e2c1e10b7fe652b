/*
 * Seven status values, declared in order from IDLE to FAILED.
 */
package app.chat;

public enum UpdateStatus {
    IDLE,
    CHECKING,
    AVAILABLE,
    DOWNLOADING,
    READY,
    UP_TO_DATE,
    FAILED
}
