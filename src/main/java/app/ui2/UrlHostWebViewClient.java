/*
 * Keeps WebView navigation on one host: requests whose URL host equals the stored host load in the
 * WebView, and all others are reported as overridden.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlHostWebViewClient
extends WebViewClient {
    public final String host;

    public UrlHostWebViewClient(String string) {
        super();
        this.host = string;
    }

    // Only pages on the given host load inside the WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        // A URL without a host gives null, which never equals a non-null stored host, so such a
        // request is overridden.
        return Intrinsics.areEqual(webResourceRequest.getUrl().getHost(), this.host) ^ true;
    }
}
