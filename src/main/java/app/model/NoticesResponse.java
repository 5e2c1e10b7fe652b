/*
 * Declares no members, so it only serves as a shared type for the classes that implement it.
 */
package app.model;

public interface NoticesResponse {
}
