/*
 * Three run control values: NONE, PAUSE and RESUME.
 */
package app.model;

public enum RunControl {
    NONE,
    PAUSE,
    RESUME;
}
