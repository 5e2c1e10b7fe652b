/*
 * Two constants naming an export choice, SAVE or SHARE, with no state.
 */
package app.ui2;

public enum ExportAction {
    SAVE,
    SHARE
}
