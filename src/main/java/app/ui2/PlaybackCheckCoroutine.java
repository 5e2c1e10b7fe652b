/*
 * Suspend predicate over an int that returns true when the value is positive. invoke goes through
 * create, which stores the number in count on a new instance of arity 2. It then runs
 * invokeSuspend, which never suspends.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    public PlaybackCheckCoroutine(int i, Continuation continuation) {
        // The caller supplies the arity here, while create always passes 2.
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so count is never shared between invocations.
        return ((PlaybackCheckCoroutine) create(((Number) obj).intValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackCheckCoroutine playbackCheckCoroutine = new PlaybackCheckCoroutine(2, continuation);
        // Any Number is accepted and truncated by intValue, so 0.5 becomes 0 and yields false.
        playbackCheckCoroutine.count = ((Number) obj).intValue();
        return playbackCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: 3 gives true, while 0 and -1 give false.
        return Boolean.valueOf(this.count > 0);
    }
}
