/*
 * Lifecycle states of a task, in the order RUNNING, WAITING, DONE.
 */
package app.chat;

public enum TaskStatus {
    RUNNING,
    WAITING,
    DONE;

    private TaskStatus() {
    }
}
