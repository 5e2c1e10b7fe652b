/*
 * Holds fixed service hosts and update-feed URLs, and turns attachment references into absolute
 * portal URLs. isAllowedHost checks a host against the allowed set. normalizeAttachmentUrl builds
 * full links and uses rethrow to pass encoding failures on unchanged.
 */
package app.model;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AppUrls {
    public static final Set<String> allowedHosts = SetsKt.setOf(new String[]{"portal.example", "gateway.example"});
    public static final List<String> appcastUrls = CollectionsKt.listOf(new String[]{"https://portal.example/app/android/appcast-android.xml", "https://portal.example/artifact/sample-project/appcast-android.xml"});
    public static final List<String> previewUrls;

    static {
        // the canary feed list is built but not kept
        CollectionsKt.listOf("https://portal.example/app/android/canary/appcast-android-canary.xml");
        previewUrls = CollectionsKt.listOf("https://portal.example/app/android/preview/appcast-android.xml");
    }

    /**
     * Matching ignores case, so GATEWAY.example is accepted. A null host is rejected, and the host
     * must equal an entry exactly, with no allowance for subdomains or ports.
     */
    public static final boolean isAllowedHost(String host) {
        if (host == null) {
            return false;
        }
        Set<String> set = allowedHosts;
        if ((set instanceof Collection) && set.isEmpty()) {
            return false;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (StringsKt.equals((String) it.next(), host, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or blank input gives null. Absolute http or https links, in any letter case, come back
     * trimmed; a leading slash is joined to the portal origin. Anything else is URL-encoded as one
     * path segment under the attachments endpoint. Example: my file.png encodes to my+file.png,
     * and the plus becomes %20, giving .../attachments/my%20file.png; a slash inside becomes %2F.
     */
    public static final String normalizeAttachmentUrl(String url) {
        String u = url != null ? StringsKt.trim(url).toString() : null;
        if (u == null) {
            u = "";
        }
        if (u.length() == 0) {
            return null;
        }
        if (StringsKt.startsWith(u, "http://", true) || StringsKt.startsWith(u, "https://", true)) {
            return u;
        }
        if (StringsKt.startsWith(u, "/", false)) {
            return "https://portal.example" + u;
        }
        String encode;
        try {
            encode = URLEncoder.encode(u, "UTF-8");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
        // URLEncoder writes spaces as +, so they are swapped for %20 for use in a path. A literal
        // + in the input was already encoded as %2B and is left as it is.
        return "https://portal.example/api/client/attachments/" + StringsKt.replace(encode, "+", "%20", false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
