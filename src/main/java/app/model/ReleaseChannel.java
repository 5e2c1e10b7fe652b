/*
 * Two release channels: stable builds and prereleases.
 */
package app.model;

public enum ReleaseChannel {
   STABLE,
   PRERELEASE;
}
