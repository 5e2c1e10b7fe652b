/*
 * Stages of a load; ConnectionStateHandler turns LOADING into FAILED offline.
 */
package app.chat;

public enum LoadState {
    NONE, AVAILABLE, LOADING, FAILED
}
