/*
 * Frame layout that holds one VideoView and sizes it to the largest box of the stored aspect
 * ratio, 16:9 by default, that fits inside its padded area. onMeasure takes the frame's own size
 * from the measure specs and measures the video at the fitted size. onLayout centers the video
 * using those measured sizes and clips drawing to the frame bounds.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoAspectFrameLayout extends FrameLayout implements VideoSurfaceState {
    public int aspectHeight;
    public int aspectWidth;
    public final VideoView videoView;

    public VideoAspectFrameLayout(Context context, VideoView videoView) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(videoView, "videoView");
        this.videoView = videoView;
        this.aspectWidth = 16;
        this.aspectHeight = 9;
        // Clipping keeps the video's drawing inside the frame and its padding.
        setClipChildren(true);
        setClipToPadding(true);
        addView(videoView);
    }

    public final VideoView getVideoView() {
        return this.videoView;
    }

    /** The frame already holds the VideoView, so the AndroidView factory takes the frame itself. */
    @Override
    public final View createView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this;
    }

    @Override // android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The left edge is the padding plus half the spare width; for example, a 1000 px frame
        // without padding and a 900 px video gives 50.
        int paddingLeft = getPaddingLeft() + ((((getWidth() - getPaddingLeft()) - getPaddingRight()) - this.videoView.getMeasuredWidth()) / 2);
        int paddingTop = getPaddingTop() + ((((getHeight() - getPaddingTop()) - getPaddingBottom()) - this.videoView.getMeasuredHeight()) / 2);
        this.videoView.layout(paddingLeft, paddingTop, this.videoView.getMeasuredWidth() + paddingLeft, this.videoView.getMeasuredHeight() + paddingTop);
        // The clip bounds are reset on every layout so that they follow the current size of the
        // frame.
        setClipBounds(new Rect(0, 0, getWidth(), getHeight()));
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int defaultSize2 = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(defaultSize, defaultSize2);
        // The sizes are held as long so that the products below cannot overflow int, and negative
        // space after padding is clamped to 0.
        long width = (defaultSize - getPaddingLeft()) - getPaddingRight();
        if (width < 0) {
            width = 0;
        }
        long availableHeight = (defaultSize2 - getPaddingTop()) - getPaddingBottom();
        long height = availableHeight >= 0 ? availableHeight : 0L;
        int aspectHeight = this.aspectHeight;
        long scaledWidth = aspectHeight * width;
        long aspectWidth = this.aspectWidth;
        // Fit the video into the available box, keeping the aspect ratio.
        if (scaledWidth <= aspectWidth * height) {
            height = (width * aspectHeight) / aspectWidth;
        } else {
            width = (height * aspectWidth) / aspectHeight;
        }
        // The casts back to int stay in range, because both fitted sizes are no larger than the
        // padded space taken from the specs.
        this.videoView.measure(View.MeasureSpec.makeMeasureSpec((int) width, 1073741824), View.MeasureSpec.makeMeasureSpec((int) height, 1073741824));
    }
}
