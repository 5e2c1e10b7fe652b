/*
 * Immutable description of a release. It holds version and notes text, a build number, a URL, a
 * size, a SHA-256 string, a minimum SDK and a channel. Equality and hashing cover all eight fields
 * in declaration order, and the text form prints them in the same order, including the full notes.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRelease {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String version;
    public final int build;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String notes;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String url;
    public final long sizeBytes;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String sha256;
    public final int minimumSdk;
    @org.jetbrains.annotations.NotNull
    public final app.model.ReleaseChannel channel;
    
    public UpdateRelease(@org.jetbrains.annotations.NotNull
    java.lang.String version, int build, @org.jetbrains.annotations.NotNull
    java.lang.String notes, @org.jetbrains.annotations.NotNull
    java.lang.String url, long sizeBytes, @org.jetbrains.annotations.NotNull
    java.lang.String sha256, int minimumSdk, @org.jetbrains.annotations.NotNull
    app.model.ReleaseChannel channel) {
        this.version = version;
        this.build = build;
        this.notes = notes;
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.minimumSdk = minimumSdk;
        this.channel = channel;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateRelease)) {
            return false;
        }
        UpdateRelease that = (UpdateRelease) other;
        // Strings go through null-safe Intrinsics.areEqual and the int and long fields through !=.
        // channel is compared with ==, meaning by identity. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.version, that.version)) {
            return false;
        }
        if (build != that.build) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, that.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, that.sha256)) {
            return false;
        }
        if (minimumSdk != that.minimumSdk) {
            return false;
        }
        return channel == that.channel;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // version's hash times 31 gets build added and is multiplied again. For example, version
        // hash h and build 42 give (31h + 42) * 31. notes, url, sizeBytes and sha256 are then
        // folded through CommonUtils helpers, minimumSdk is added and multiplied, and channel's
        // hash is added last without a multiply.
        int result = this.version.hashCode() * 31;
        int withSha = CommonUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashObject(CommonUtils.hashObject((build + result) * 31, 31, notes), 31, url), 31, sizeBytes), 31, sha256);
        int withSdk = (minimumSdk + withSha) * 31;
        return channel.hashCode() + withSdk;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // The output includes the whole notes text and the sha256 string, so it can be long.
        return "UpdateRelease(version=" + version + ", build=" + build + ", notes=" + notes + ", url=" + url
                + ", sizeBytes=" + sizeBytes + ", sha256=" + sha256 + ", minimumSdk=" + minimumSdk + ", channel="
                + channel + ")";
    }
}
