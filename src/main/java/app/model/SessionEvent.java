/*
 * Result type of DataSource.fetchNotices; NotFoundResult is one shared case.
 */
package app.model;

public interface SessionEvent {
}
