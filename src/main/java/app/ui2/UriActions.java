/*
 * Click action that hands its stored url to the Compose UriHandler each time it is invoked, then
 * returns Unit as Function0 requires.
 */
package app.ui2;

import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens url through the UriHandler (kind 1, UpdateBanner's download button).
 */
public final class UriActions implements Function0 {
   public final UriHandler uriHandler;
   public final String url;
   public final int kind;

   public UriActions(UriHandler uriHandler, String url, int kind) {
      this.uriHandler = uriHandler;
      this.url = url;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Any exception from openUri propagates, since nothing here catches it.
      this.uriHandler.openUri(this.url);
      return Unit.INSTANCE;
   }
}
