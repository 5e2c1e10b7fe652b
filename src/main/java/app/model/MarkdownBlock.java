/*
 * Marker type for markdown blocks; RoutineStatusBar's shared instance implements it.
 */
package app.model;

public interface MarkdownBlock {
}
