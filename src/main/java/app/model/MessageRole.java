package app.model;

/**
 * Who wrote a chat message. ResetCommands branches on the ordinals: 0 is USER, 1 and 2 are
 * ASSISTANT and SYSTEM.
 */
public enum MessageRole {
    USER,
    ASSISTANT,
    SYSTEM
}
