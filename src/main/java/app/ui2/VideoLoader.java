/*
 * Retry step that can suspend: each launch builds a fresh instance bound to the new coroutine's
 * continuation, and when resumed it forwards the player, index, view, provider and three Compose
 * state holders to the top-level VideoLoader function. Its only state is these captured
 * references, and any effect on the UI goes through the shared MutableState and MutableIntState
 * objects it passes along.
 */
package app.ui2;

import android.widget.VideoView;
import app.chat.PlaybackController;
import app.media.FlowBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Coroutine body that VideoErrorListener launches after a playback error: it runs the VideoLoader
 * function of VideoLoader.kt, which fetches the stream's url again and sets it on the VideoView.
 */
public final class VideoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController player;
    public final int index;
    public final VideoView videoView;
    public final FlowBuilder provider;
    public final MutableState loadingState;
    public final MutableIntState sizeState;
    public final MutableState readyState;

    public VideoLoader(PlaybackController player, int index, VideoView videoView, FlowBuilder provider, MutableState loadingState,
            MutableIntState sizeState, MutableState readyState, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape of a suspend lambda with a
        // receiver.
        super(2, continuation);
        this.player = player;
        this.index = index;
        this.videoView = videoView;
        this.provider = provider;
        this.loadingState = loadingState;
        this.sizeState = sizeState;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured reference into a new instance so that each launch gets its own
        // continuation; the scope argument is not kept.
        return new VideoLoader(this.player, this.index, this.videoView, this.provider, this.loadingState, this.sizeState,
                this.readyState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before the body runs.
        ResultKt.throwOnFailure(obj);
        return VideoLoaderKt.VideoLoader(this.player, this.index, this.videoView, this.provider, this.loadingState,
                this.sizeState, this.readyState, this);
    }
}
