/*
 * A checked IOException subtype that carries only a non-null message.
 */
package app.model;

public final class ErrorResponseException extends java.io.IOException {
    
    public ErrorResponseException(@org.jetbrains.annotations.NotNull
    java.lang.String message) {
        super(message);
    }
}
