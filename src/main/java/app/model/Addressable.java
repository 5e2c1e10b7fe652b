/*
 * Marker interface: an AgentEvent subtype that adds no members of its own.
 */
package app.model;

public interface Addressable extends AgentEvent {}
