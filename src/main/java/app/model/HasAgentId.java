/*
 * Contract for types that expose an agent identifier through getAgentId; JobRuns implements it.
 */
package app.model;

public interface HasAgentId {
    String getAgentId();
}
