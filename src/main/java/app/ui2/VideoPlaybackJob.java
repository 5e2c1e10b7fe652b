/*
 * Coroutine body that prepares a VideoView for one video. It installs prepared, completion and
 * error listeners built from the captured states and controller, then sets the source. A local
 * file path is used when VideoPlayback.file is set, and otherwise the url from FlowBuilder. If
 * setting the source throws, the PlaybackController is completed. create stores the coroutine
 * scope in L$0 so the prepared listener can use it, and the body never suspends.
 */
package app.ui2;

import android.net.Uri;
import android.widget.VideoView;
import app.chat.PlaybackController;
import app.chat.VideoPlayback;
import app.media.FlowBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.internal.ContextScope;

public final class VideoPlaybackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState $clipped;
    public final MutableIntState $errorState;
    public final PlaybackController $onToggleExample;
    public final VideoAspectFrameLayout $playback;
    public final VideoHolder $text;
    public final ContextScope $textStyle;
    public final MutableState $topBars;
    public final FlowBuilder $validator;
    public final VideoPlayback $value;
    public final MutableState $verticalScrollState;
    public final VideoView $this_ToolbarKt;
    /**
     * The CoroutineScope given to create. It is null on an instance built by the constructor
     * alone, so invokeSuspend must run on an instance from create.
     */
    public Object L$0;

    public VideoPlaybackJob(VideoView videoView, VideoPlayback videoPlayback, FlowBuilder flowBuilder, PlaybackController playbackController, VideoAspectFrameLayout videoAspectFrameLayout, VideoHolder videoHolder, MutableIntState intState, MutableState mutableState, ContextScope sessionScope, MutableState mutableState2, MutableIntState intState2, Continuation continuation) {
        super(2, continuation);
        this.$this_ToolbarKt = videoView;
        this.$value = videoPlayback;
        this.$validator = flowBuilder;
        this.$onToggleExample = playbackController;
        this.$playback = videoAspectFrameLayout;
        this.$text = videoHolder;
        this.$clipped = intState;
        this.$topBars = mutableState;
        this.$textStyle = sessionScope;
        this.$verticalScrollState = mutableState2;
        this.$errorState = intState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoPlaybackJob videoPlaybackJob = (VideoPlaybackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPlaybackJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoPlayback videoPlayback = this.$value;
        ContextScope sessionScope = this.$textStyle;
        // The arguments must follow the constructor order exactly. Several of them share the types
        // MutableIntState and MutableState, so a swap would still compile.
        VideoPlaybackJob videoPlaybackJob = new VideoPlaybackJob(
            this.$this_ToolbarKt,
            videoPlayback,
            this.$validator,
            this.$onToggleExample,
            this.$playback,
            this.$text,
            this.$clipped,
            this.$topBars,
            sessionScope,
            this.$verticalScrollState,
            this.$errorState,
            continuation
        );
        // Set after construction because the constructor has no scope parameter. invokeSuspend
        // reads it back as the job's scope.
        videoPlaybackJob.L$0 = obj;
        return videoPlaybackJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;

        // Prepared listener
        VideoPreparedListener preparedListener = new VideoPreparedListener(
            this.$playback,
            this.$text,
            coroutineScope,
            this.$validator,
            this.$onToggleExample,
            this.$clipped,
            this.$topBars
        );
        // All three listeners are installed before a source is set, so they are already in place
        // when the view starts loading the video.
        this.$this_ToolbarKt.setOnPreparedListener(preparedListener);

        // Completion listener
        PlaybackCompletionListener completionListener = new PlaybackCompletionListener(this.$onToggleExample);
        this.$this_ToolbarKt.setOnCompletionListener(completionListener);

        // Error listener
        VideoErrorListener errorListener = new VideoErrorListener(
            this.$validator,
            this.$onToggleExample,
            this.$textStyle,
            this.$verticalScrollState,
            this.$errorState,
            this.$this_ToolbarKt,
            this.$clipped,
            this.$topBars
        );
        this.$this_ToolbarKt.setOnErrorListener(errorListener);

        try {
            File file = this.$value.file;
            // The file takes priority. Only when it is null is the FlowBuilder used, and it must
            // then be non-null. Example: file null and validator null makes checkNotNull throw;
            // the catch turns that into complete().
            if (file != null) {
                this.$this_ToolbarKt.setVideoPath(file.getAbsolutePath());
            } else {
                FlowBuilder flowBuilder = this.$validator;
                Intrinsics.checkNotNull(flowBuilder);
                // url is cast to String. A non-String value throws ClassCastException, which the
                // catch also handles.
                this.$this_ToolbarKt.setVideoURI(Uri.parse((String) flowBuilder.url));
            }
        } catch (Exception unused) {
            // Covers only failures while setting the source. Errors reported later by the view go
            // through the error listener instead.
            this.$onToggleExample.complete();
        }

        return Unit.INSTANCE;
    }
}
