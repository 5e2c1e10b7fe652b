/*
 * Continuation used while RemoteFetcher.fetchChunks is suspended; resuming records the value in
 * result, sets label's sign bit and re-enters fetchChunks with this object.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public UpdateContinuation(RemoteFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchChunks(null, 0, 0, 0, this);
        // A COROUTINE_SUSPENDED outcome is returned as it is; anything else is passed through
        // ComposeJava.boxResult.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeJava.boxResult(outcome, null);
    }
}
