package relayResendErrors;

/**
 * A length of time in milliseconds, the value app.chat.StateUpdater (case 20) stores in its state.
 */
public final class Duration {
    public final long millis;

    public Duration(long millis) {
        this.millis = millis;
    }
}
