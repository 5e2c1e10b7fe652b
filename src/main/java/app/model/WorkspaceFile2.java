/*
 * Addressable wrapper around one WorkspaceFile; equality and hash delegate to it, and it prints
 * itself as WorkspaceFile(file=...).
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceFile2 implements Addressable {
    public final WorkspaceFile file;
    public WorkspaceFile2(WorkspaceFile file) {
        this.file = file;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WorkspaceFile2)) {
                return false;
            }
            WorkspaceFile2 other = (WorkspaceFile2) obj;
            if (!Intrinsics.areEqual(this.file, other.file)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Dereferences file, so hashing a wrapper built with null throws.
        return this.file.hashCode();
    }
    public String toString() {
        return "WorkspaceFile(file=" + this.file + ")";
    }
}
