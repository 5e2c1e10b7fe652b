package app.chat;

/**
 * The attachment rows' shared actions object; the rows take the single INSTANCE.
 */
public final class AttachmentActions {
    public static final AttachmentActions INSTANCE = new AttachmentActions();

    private AttachmentActions() {
    }
}
