/*
 * Checked exception carrying a message and a flag saying whether the failed operation may be
 * retried.
 */
package app.model;

public final class RetryableException extends Exception {
    public final boolean retryable;

    public RetryableException(String message, boolean retryable) {
        super(message);
        this.retryable = retryable;
    }
}
