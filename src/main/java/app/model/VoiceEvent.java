/*
 * Common type for voice events, each able to report a call id.
 */
package app.model;

public interface VoiceEvent {
    String getCallId();
}
