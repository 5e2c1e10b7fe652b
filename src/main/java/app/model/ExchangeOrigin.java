package app.model;

/** Who started an agent exchange: a mention typed by the client, or an agent's own tool call. */
public enum ExchangeOrigin {
    CLIENT_MENTION,
    AGENT_TOOL
}
