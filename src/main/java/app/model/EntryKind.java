/*
 * The three entry kinds. WorkspaceEntry.categoryLabel branches on ordinals 0, 1 and 2, so the
 * constant order matters.
 */
package app.model;

public enum EntryKind {
    File,
    Directory,
    Symlink;

    EntryKind() {
    }
}
