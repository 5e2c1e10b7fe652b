/*
 * Two-value signal, NEXT or STOP, for code that decides whether a loop continues.
 */
package app.model;

// 循环控制
public enum LoopControl {
    NEXT,
    STOP
}
