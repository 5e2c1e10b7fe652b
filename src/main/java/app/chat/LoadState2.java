/*
 * Four states a load can be in: idle, loading, ready, failed.
 */
package app.chat;

public enum LoadState2 {
    IDLE,
    LOADING,
    READY,
    FAILED
}
