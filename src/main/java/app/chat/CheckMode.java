package app.chat;

/**
 * Who started an update check: the user (MANUAL) or the periodic loop (AUTO).
 */
public enum CheckMode {
    MANUAL,
    AUTO
}
