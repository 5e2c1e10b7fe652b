package app.model;

import A2.k_2;

/**
 * A checked exception that carries a numeric code alongside its message.
 */
public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        k_2.e(message, "message");
        this.code = code;
    }
}
