/*
 * Wraps the suspending poll function in a SuspendLambda so it can be launched as a coroutine body.
 * invoke builds a fresh instance through create, bound to the caller's continuation, and starts
 * it. invokeSuspend rethrows a failed resume result, then returns whatever the poll function
 * returns, including the suspension marker while it waits.
 */
package app.ui2;

import app.chat.PlaybackController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

/**
 * The video viewer's LaunchedEffect body: runs the PlaybackPositionPoller loop of
 * PlaybackPositionPoller.kt, which copies the player's position into the state every 250 ms.
 */
public final class PlaybackPositionPoller extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController player;
    public final MutableIntState positionState;

    public PlaybackPositionPoller(PlaybackController player, MutableIntState positionState, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackPositionPoller) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope object is not kept. Each run gets a new instance that shares only the captured
        // player and position state.
        return new PlaybackPositionPoller(this.player, this.positionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This instance is passed as the continuation, so the poll function resumes through this
        // lambda.
        return PlaybackPositionPollerKt.PlaybackPositionPoller(this.player, this.positionState, this);
    }
}
