package app.model;

import java.io.IOException;

/** A download that must not be retried as is (too large, or empty); the message is shown to the user. */
public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }
}
