/*
 * Top-level screens, declared in the order LOGIN, LIST, CHAT.
 */
package app.chat;

public enum Screen {
    LOGIN,
    LIST,
    CHAT;

    private Screen() {
    }
}
