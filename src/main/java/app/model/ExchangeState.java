package app.model;

/** Stage of an agent exchange as the client shows it (stored as sending, replied or failed). */
public enum ExchangeState {
    SENDING,
    REPLIED,
    FAILED
}
