/*
 * Immutable record of an int id, a path, a URL and an archived flag. Equality, hashing and the
 * text form all cover the four fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgentAssetRepo {
    public final int id;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String path;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String url;
    public final boolean archived;
    
    public AgentAssetRepo(int id, @org.jetbrains.annotations.NotNull
    java.lang.String path, @org.jetbrains.annotations.NotNull
    java.lang.String url, boolean archived) {
        this.id = id;
        this.path = path;
        this.url = url;
        this.archived = archived;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentAssetRepo)) {
            return false;
        }
        AgentAssetRepo that = (AgentAssetRepo) other;
        // Compares id, then path and url through null-safe Intrinsics.areEqual, then archived, and
        // returns false at the first difference.
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(path, that.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return archived == that.archived;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so the fold starts at id*31 (for example, id 2 starts
        // at 62). path and url are then folded through CommonUtils.hashObject, and the archived
        // flag's hash (1231 for true, 1237 for false) is added last.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(Integer.hashCode(this.id) * 31, 31, path), 31, url);
        return Boolean.hashCode(archived) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "AgentAssetRepo(id=" + id + ", path=" + path + ", url=" + url + ", archived=" + archived + ")";
    }
}
