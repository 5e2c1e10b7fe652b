/*
 * Lists three modes, NONE, LOOKUP and REGISTER, with no fields or methods.
 */
package app.ui2;

public enum LookupMode {
    NONE,
    LOOKUP,
    REGISTER
}
