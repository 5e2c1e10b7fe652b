/*
 * Four resume modes; ordinals follow declaration order, with AUTO as 0.
 */
package app.chat;

public enum ResumeMode {
    AUTO,
    RESUME,
    MANUAL,
    QUIET
}
