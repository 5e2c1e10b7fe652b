/*
 * Empty marker type; extends Marker2 and declares no members of its own.
 */
package app.model;

public interface MediaLinkState extends Marker2 {
}
