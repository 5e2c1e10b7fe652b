/*
 * Enumerates two tap actions, REQUEST and OPEN_SETTINGS.
 */
package app.notification;

public enum TapAction {
    REQUEST,
    OPEN_SETTINGS
}
