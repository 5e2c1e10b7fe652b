package app.ui2;

import android.webkit.WebView;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Dispose action of WebViewEffectLambda's effect: the WebView is destroyed when the effect leaves.
 */
public final class WebViewDisposer implements DisposableEffectResult {
    public final WebView webView;

    public WebViewDisposer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        this.webView.destroy();
    }
}
