/*
 * Three fixed keyword constants, SEND, FROM and WITH, declared in that order so their ordinals are
 * 0, 1 and 2.
 */
package app.model;

public enum VerbKeyword {
    SEND,
    FROM,
    WITH
}
