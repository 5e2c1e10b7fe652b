/*
 * A member-less marker interface; any class may implement it freely.
 */
package app.model;

public interface TokenEvent {
}
