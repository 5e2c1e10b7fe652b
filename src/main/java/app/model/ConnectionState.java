/*
 * Eight connection states as plain constants with no fields or behavior.
 */
package app.model;

public enum ConnectionState {
    IDLE,
    CONNECTING,
    HANDSHAKING,
    ONLINE,
    OFFLINE,
    UNAUTHORIZED,
    ASLEEP,
    NEEDS_UPDATE;
    
    ConnectionState() {
    }
}
