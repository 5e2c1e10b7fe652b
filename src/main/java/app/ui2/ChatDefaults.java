/*
 * Holds one shared, stateless ChatDefaults instance in INSTANCE.
 */
package app.ui2;

public final class ChatDefaults {
   public static final ChatDefaults INSTANCE = new ChatDefaults();
}
