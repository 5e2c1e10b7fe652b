/*
 * Hosts an existing Android view inside Compose. The captured surface is returned from
 * AndroidView's factory instead of a new view being built, so one player surface outlives
 * recompositions and can move between hosts.
 */
package app.ui;

import android.view.ViewGroup;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.chat.PlaybackController;
import app.ui2.VideoAspectFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The video surface of the video viewer (kind 2): the player's frame layout shown in the viewer's
 * content slot, filling it. A layout still attached to an earlier parent is detached first.
 */
public final class PlayerOverlayContent implements Function2 {
    public final VideoAspectFrameLayout surface;
    public final int kind;
    public final PlaybackController controller;

    public PlayerOverlayContent(VideoAspectFrameLayout surface, int kind, PlaybackController controller) {
        this.surface = surface;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean nothing was forced or changed, so the earlier output is
        // kept when the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VideoAspectFrameLayout surface = this.surface;
            Function1 factory = context -> {
                // An Android view can have only one parent, and adding a view that still has one
                // throws, so the surface leaves its old host first.
                if (surface.getParent() instanceof ViewGroup) {
                    ((ViewGroup) surface.getParent()).removeView(surface);
                }
                return surface;
            };
            AndroidView_androidKt.AndroidView(factory, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
