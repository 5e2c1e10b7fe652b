/*
 * Six named source kinds; only their identities and declaration order are defined here.
 */
package app.ui2;

public enum SourceType {
    FOLDER,
    CAMERA,
    PHOTO,
    DOC,
    VIDEO,
    ARROW_DOWN_CIRCLE
}
