package app.model;

/** A request to the app's backend that failed; declared by the suspending request bodies. */
public final class ApiException extends Exception {
}
