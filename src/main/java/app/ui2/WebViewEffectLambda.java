/*
 * Holds a single WebView for two Compose callbacks, so the view handed to the view factory is the
 * same instance the disposer later receives.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;
import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class WebViewEffectLambda implements Function1 {
    public final int kind;
    public final WebView webView;

    public WebViewEffectLambda(WebView webView, int n) {
        this.kind = n;
        this.webView = webView;
    }

    // kind 0 is the DisposableEffect body, any other kind hands the WebView to the view factory.
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Context context = (Context)object;
                Intrinsics.checkNotNullParameter(context, "it");
                // The context is ignored. Every call returns the same WebView, so the factory
                // never builds a new view.
                return this.webView;
            }
            case 0: 
        }
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope)object;
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // Each time the effect runs, a new WebViewDisposer is created around the same WebView.
        return new WebViewDisposer(this.webView);
    }
}
