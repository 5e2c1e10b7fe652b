/*
 * Marker interface with no members, so implementing types are tagged by type alone.
 */
package app.model;

public interface BotOutcome {}
