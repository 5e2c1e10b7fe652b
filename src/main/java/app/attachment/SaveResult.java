package app.attachment;

/**
 * Outcome of saving an attachment to the gallery or the chosen folder, with the message shown to
 * the user.
 */
public enum SaveResult {
    SAVED("已保存"),
    DENIED("没有存储权限，保存失败"),
    FAILED("保存失败，请重试");

    public final String label;

    SaveResult(String label) {
        this.label = label;
    }
}
