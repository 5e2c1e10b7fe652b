package app.ui2;

import android.content.Context;
import android.view.View;

/**
 * The video surface that MainContent shows (kind 2) in an AndroidView: VideoAspectFrameLayout,
 * which the video viewer hands on as its surface.
 */
public interface VideoSurfaceState {
    View createView(Context context);
}
