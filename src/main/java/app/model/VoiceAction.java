/*
 * Enumerates five voice actions, from NONE through STOP_ALL, in declared order.
 */
package app.model;

public enum VoiceAction {
    NONE,
    START_MIC,
    CLEAR_PLAYBACK,
    PLAY,
    STOP_ALL
}
