/*
 * Lists the categories an attachment can fall into, one of which is an attachment that is too
 * large.
 */
package app.model;

public enum AttachmentKind {
    TEXT,
    IMAGE,
    BINARY,
    TOO_LARGE;

    AttachmentKind() {}
}
