/*
 * A marker interface with no members; implementers owe it nothing.
 */
package app.model;

public interface SyncMarker {
}
