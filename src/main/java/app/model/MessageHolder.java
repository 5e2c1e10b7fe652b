/*
 * Mutable pair of a text string and an optional ChatMessage; only the text is set at construction.
 */
package app.model;

public final class MessageHolder {
    public String text;
    public ChatMessage message;

    public MessageHolder(String text) {
        this.text = text;
    }
}
