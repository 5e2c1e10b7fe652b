package app.ui2;

/**
 * The glyphs an attachment row or menu entry can show.
 */
public enum AttachmentType {
    PHOTO,
    VIDEO,
    DOC,
    CAMERA,
    FOLDER,
    ARROW_DOWN_CIRCLE
}
