/*
 * Lists the five phases a ReplyWatcher reports, starting from Idle.
 */
package app.chat;

public enum ReplyState {
    Idle,
    Waiting,
    Timeout,
    Busy,
    Failed
}
