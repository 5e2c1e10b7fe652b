package app.model;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import A2.k_2;
import I2.o_2;
import I2.v_2;
import g0.c_2;
import n2.D_2;
import n2.p_2;

public abstract class AppUrls {
    public static final Set<String> allowedHosts = D_2.A(new String[]{"portal.example", "gateway.example"});
    public static final List<String> appcastUrls = p_2.D(new String[]{"https://portal.example/app/android/appcast-android.xml", "https://portal.example/artifact/sample-project/appcast-android.xml"});
    public static final List<String> previewUrls;

    static {
        // the canary feed list is built but not kept
        c_2.r("https://portal.example/app/android/canary/appcast-android-canary.xml");
        previewUrls = c_2.r("https://portal.example/app/android/preview/appcast-android.xml");
    }

    public static final boolean isAllowedHost(String host) {
        if (host == null) {
            return false;
        }
        Set<String> set = allowedHosts;
        // An empty allow set rejects every host.
        if ((set instanceof Collection) && set.isEmpty()) {
            return false;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            if (v_2.Y((String) it.next(), host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty input gives null. An http or https URL (scheme matched ignoring case) is kept
     * as is. A leading slash is joined to the portal host. Anything else is treated as one
     * attachment name.
     */
    public static final String normalizeAttachmentUrl(String url) {
        String u = url != null ? o_2.X0(url).toString() : null;
        if (u == null) {
            u = "";
        }
        if (u.length() == 0) {
            return null;
        }
        if (v_2.f0(u, "http://", true) || v_2.f0(u, "https://", true)) {
            return u;
        }
        if (v_2.f0(u, "/", false)) {
            return "https://portal.example" + u;
        }
        String encode;
        try {
            encode = URLEncoder.encode(u, "UTF-8");
        } catch (Throwable thrown) {
            // The encoding exception is checked, so it is rethrown unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
        k_2.d(encode, "encode(...)");
        // URLEncoder writes a space as "+" and a literal plus as "%2B", so this replacement only
        // affects spaces. For example, "my file.pdf" becomes attachments/my%20file.pdf.
        return "https://portal.example/api/client/attachments/" + v_2.d0(encode, "+", "%20");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original Throwable leaves as is. The return
        // type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
