/*
 * Base type of AgentTarget and GroupTarget; getId returns the conversation's id.
 */
package app.notification;

public abstract class Target {
    public abstract String getId();
}
