package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds state for a suspended RemoteFetcher.fetchFile call.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public StateContinuation(RemoteFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetched = this.owner.fetchFile(null, null, null, this);
        // The suspension marker is returned unchanged. Any other result is wrapped in Result.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : ComposeJava.boxResult(fetched, null);
    }
}
