/*
 * MediaLinkState describing a resolved media link: url, variant, optional mime type and an expiry
 * value named expiresAtS. The expiry is passed first to the constructor though toString lists it
 * last.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Ready implements MediaLinkState {
    public final String url;
    public final String variant;
    public final String mime;
    public final long expiresAtS;
    /**
     * Argument order differs from field order: the long expiry comes first, followed by url,
     * variant and mime.
     */
    public Ready(long expiresAtS, String url, String variant, String mime) {
        this.url = url;
        this.variant = variant;
        this.mime = mime;
        this.expiresAtS = expiresAtS;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Ready)) {
                return false;
            }
            Ready other = (Ready) obj;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.variant, other.variant)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mime, other.mime)) {
                return false;
            }
            // Expiry is compared last as a raw long, so links identical except for expiry are
            // distinct.
            if (this.expiresAtS != other.expiresAtS) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // url and variant are combined through CommonUtils.hashObject, mime adds 0 when null, and
        // Long.hashCode of the expiry is added after a final × 31.
        int hashCode = CommonUtils.hashObject(this.url.hashCode() * 31, 31, this.variant);
        String str = this.mime;
        return Long.hashCode(this.expiresAtS) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
    public String toString() {
        return "Ready(url=" + this.url + ", variant=" + this.variant + ", mime=" + this.mime + ", expiresAtS=" + this.expiresAtS + ")";
    }
}
