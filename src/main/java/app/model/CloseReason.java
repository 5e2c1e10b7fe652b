package app.model;

/**
 * Why a socket session ended: close code 4003 is UNAUTHORIZED, 4010 INCOMPATIBLE (an update is
 * needed), and every other close, failure or missed pong is NETWORK.
 */
public enum CloseReason {
    NETWORK,
    UNAUTHORIZED,
    INCOMPATIBLE
}
