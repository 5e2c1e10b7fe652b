/*
 * Checked exception carrying an integer code alongside a message that must be non-null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }
}
