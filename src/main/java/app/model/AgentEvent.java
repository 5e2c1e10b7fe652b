package app.model;

/**
 * One event decoded from a server frame (PayloadMapper's parseServerEvent returns it). A marker
 * with no members: each frame type has its own class.
 */
public interface AgentEvent {}
