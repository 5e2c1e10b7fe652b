package app.attachment;

/** What a save request does first: save at once, or ask for the storage permission (below API 29). */
public enum SaveAction {
    SAVE,
    REQUEST_PERMISSION
}
