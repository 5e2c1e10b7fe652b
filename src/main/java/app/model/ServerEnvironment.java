/*
 * Describes the production and canary server environments, each with an HTTPS base and a WebSocket
 * base, and decides which endpoints, origins and URLs each accepts. isAcceptedEndpoint vets a
 * WebSocket endpoint and subprotocol, isAllowedOrigin vets an origin, and rewriteForEnvironment
 * moves default-port HTTPS links on the app's hosts to port 8121 outside production. Host checks
 * go through AppUrls.isAllowedHost throughout, and the two constants differ mainly in the ports
 * they require.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import java.net.URI;
import java.util.List;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public enum ServerEnvironment {
    PRODUCTION("https://service.example", "wss://service.example/client"),
    CANARY("https://service.example:8121", "wss://service.example:8121/client");

    public final String httpBase;
    public final String wsBase;

    ServerEnvironment(String httpBase, String wsBase) {
        this.httpBase = httpBase;
        this.wsBase = wsBase;
    }

    /**
     * Only wss URLs pass, on an allowed host, with no user info, with path exactly /client or
     * /client/, and with the fixed client subprotocol; any parse failure yields false.
     */
    public final boolean isAcceptedEndpoint(String endpoint, String subprotocol) {
        Object parsed;
        Object parsedBase;
        Intrinsics.checkNotNullParameter(endpoint, "url");
        if (this == PRODUCTION) {
            if (!subprotocol.equals("demo-client/1")) {
                return false;
            }
            try {
                // The endpoint is trimmed before parsing, and a syntax error becomes a failure
                // value that is mapped to null below.
                parsed = new URI(StringsKt.trim(endpoint).toString());
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            URI uri = (URI) (parsed instanceof Failure ? null : parsed);
            if (uri == null) {
                return false;
            }
            try {
                parsedBase = new URI("https://service.example");
            } catch (Throwable th2) {
                parsedBase = ResultKt.createFailure(th2);
            }
            URI uri3 = (URI) (parsedBase instanceof Failure ? null : parsedBase);
            if (uri3 != null && StringsKt.equals(uri.getScheme(), "wss", true)) {
                String host = uri.getHost();
                if ((host == null || StringsKt.isBlank(host)) || !AppUrls.isAllowedHost(uri.getHost())) {
                    return false;
                }
                // A missing port falls back to the default https/wss port
                int port = uri.getPort();
                int port2 = port > 0 ? port : 443;
                int port3 = uri3.getPort();
                // Both sides default to 443, so a wss URL with no port or with 443 passes, while
                // port 8443 is compared against 443 and fails.
                if (port2 != (port3 > 0 ? port3 : 443)) {
                    return false;
                }
                String rawUserInfo = uri.getRawUserInfo();
                if (!(rawUserInfo == null || rawUserInfo.length() == 0)) {
                    return false;
                }
                if (Intrinsics.areEqual(uri.getPath(), "/client") || Intrinsics.areEqual(uri.getPath(), "/client/")) {
                    return true;
                }
            }
            return false;
        }
        if (!subprotocol.equals("demo-client/1")) {
            return false;
        }
        try {
            parsed = new URI(StringsKt.trim(endpoint).toString());
        } catch (Throwable th3) {
            parsed = ResultKt.createFailure(th3);
        }
        URI uri4 = (URI) (parsed instanceof Failure ? null : parsed);
        // The canary port must be written explicitly as 8121, because a missing port reads as -1
        // and fails, unlike in the production branch.
        if (uri4 == null || !StringsKt.equals(uri4.getScheme(), "wss", true) || !AppUrls.isAllowedHost(uri4.getHost()) || uri4.getPort() != 8121) {
            return false;
        }
        String rawUserInfo2 = uri4.getRawUserInfo();
        // User info, a query or a fragment each reject the endpoint.
        if (!(rawUserInfo2 == null || rawUserInfo2.length() == 0) || uri4.getRawQuery() != null || uri4.getRawFragment() != null) {
            return false;
        }
        if (Intrinsics.areEqual(uri4.getPath(), "/client") || Intrinsics.areEqual(uri4.getPath(), "/client/")) {
            return true;
        }
        return false;
    }

    public final boolean isAllowedOrigin(String origin) {
        Intrinsics.checkNotNullParameter(origin, "url");
        if (this == PRODUCTION) {
            String trimmed = StringsKt.trim(origin).toString();
            if (trimmed == null) {
                trimmed = "";
            }
            // Production compares the trimmed text case-insensitively against two fixed origins.
            List list = CollectionsKt.listOf(new String[]{"https://service.example", "https://console.example"});
            if (!list.isEmpty()) {
                for (String allowed : (List<String>) list) {
                    // An origin passes when it equals an allowed origin or continues with "/"
                    // right after it. The same text followed directly by any other character, such
                    // as a dot or a colon and port, fails.
                    if (trimmed.equalsIgnoreCase(allowed) || StringsKt.startsWith(trimmed, allowed + "/", true)) {
                        return true;
                    }
                }
            }
            return false;
        }
        HttpUrl originUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            // Parses with OkHttp's builder against no base URL; malformed input throws
            // IllegalArgumentException and leaves originUrl null.
            urlBuilder.parse$okhttp(null, origin);
            originUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (originUrl == null) {
            return false;
        }
        HttpUrl baseUrl = null;
        try {
            HttpUrl.Builder urlBuilder2 = new HttpUrl.Builder();
            // httpBase is a constant of this enum, so the checkNotNull below relies on that
            // constant parsing.
            urlBuilder2.parse$okhttp(null, this.httpBase);
            baseUrl = urlBuilder2.build();
        } catch (IllegalArgumentException unused2) {
        }
        Intrinsics.checkNotNull(baseUrl);
        // OkHttp fills in default ports, so for CANARY the origin must carry port 8121 explicitly,
        // and an https origin without a port resolves to 443 and fails. The path is not compared,
        // and username and password must both be empty.
        return Intrinsics.areEqual(originUrl.scheme(), baseUrl.scheme()) && AppUrls.isAllowedHost(originUrl.host()) && originUrl.port() == baseUrl.port() && originUrl.username().length() == 0 && originUrl.password().length() == 0;
    }

    public final String rewriteForEnvironment(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Production URLs are never rewritten.
        if (this == PRODUCTION) {
            return url;
        }
        HttpUrl parsedUrl = null;
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse$okhttp(null, url);
            parsedUrl = urlBuilder.build();
        } catch (IllegalArgumentException unused) {
        }
        if (parsedUrl == null) {
            // Unparseable input is returned as given.
            return url;
        }
        // Only https URLs on an allowed host at port 443, written or defaulted, and without
        // credentials are moved. Anything else, including http links, comes back untouched.
        if (!Intrinsics.areEqual(parsedUrl.scheme(), "https") || !AppUrls.isAllowedHost(parsedUrl.host()) || parsedUrl.port() != 443 || parsedUrl.username().length() > 0 || parsedUrl.password().length() > 0) {
            return url;
        }
        HttpUrl.Builder newBuilder = parsedUrl.newBuilder();
        newBuilder.port(8121);
        // The rebuilt URL keeps its scheme, host, path, query and fragment and changes only the
        // port, so an https link to an allowed host with no port comes back with ":8121" after the
        // host.
        return newBuilder.build().toString();
    }

    /**
     * Whether url points at one of the app's own hosts (AppUrls.isAllowedHost). A url that does not
     * parse is not.
     */
    public final boolean isOwnHost(String url) {
        HttpUrl parsedUrl = HttpUrl.parse(url);
        return parsedUrl != null && AppUrls.isAllowedHost(parsedUrl.host());
    }
}
