/*
 * Resumable state for a suspended EdaClient.deleteAvatar call. On resume it stores the incoming
 * result, marks itself as resumed and calls deleteAvatar again with itself as continuation.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BodyContinuation extends ContinuationImpl {

    public final EdaClient owner;
    /**
     * result holds the value the coroutine was resumed with, and label records where deleteAvatar
     * picks up.
     */
    public Object result;
    public int label;

    public BodyContinuation(EdaClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resume so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        Object o = this.owner.deleteAvatar(null, null, this);
        // COROUTINE_SUSPENDED is returned untouched so the caller sees a new suspension. Any other
        // outcome goes to ComposeJava.boxResult together with its exception when it is a
        // Result.Failure.
        if (o != CoroutineSingletons.COROUTINE_SUSPENDED) {
            o = ComposeJava.boxResult(o, o instanceof Result.Failure ? ((Result.Failure) o).exception : null);
        }
        return o;
    }
}
