/*
 * Base class for schema errors; as an IllegalArgumentException, it is unchecked.
 */
package schema;

public class SchemaException extends IllegalArgumentException {
    public SchemaException(String message) {
        super(message);
    }

    public SchemaException(String message, Throwable cause) {
        super(message, cause);
    }
}
