/*
 * Empty marker interface; MediaLinkState extends it and adds no members.
 */
package app.model;

public interface Marker2 {
}
