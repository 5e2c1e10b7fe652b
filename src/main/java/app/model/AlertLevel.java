/*
 * Three alert levels declared in the order NEUTRAL, AMBER, RED, which fixes their ordinals at 0 to
 * 2.
 */
package app.model;

public enum AlertLevel {
    NEUTRAL,
    AMBER,
    RED;
}
