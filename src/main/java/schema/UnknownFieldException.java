/*
 * Schema error for an unrecognised field, described by a field index or by a full message.
 */
package schema;

public class UnknownFieldException extends SchemaException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
