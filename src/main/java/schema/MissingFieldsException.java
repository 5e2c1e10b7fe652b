/*
 * Schema error that carries the list of missing fields alongside a message and an optional cause
 * of the same type.
 */
package schema;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MissingFieldsException extends SchemaException {
    public final ArrayList missingFields;

    public MissingFieldsException(java.util.ArrayList fields, String message, MissingFieldsException cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(fields, "missingFields");
        this.missingFields = fields;
    }
}
