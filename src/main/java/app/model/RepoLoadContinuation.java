/*
 * Resumes a suspended ClawClient.fetchAgentStatus call. It stores the value it was resumed with
 * and sets the sign bit of label, then calls fetchAgentStatus again with itself as the
 * continuation.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClawClient repo;

    public RepoLoadContinuation(ClawClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repo = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object objFetchAgentStatus = repo.fetchAgentStatus(null, null, this);
        // The suspended marker is passed up unchanged; any other value is boxed with no exception.
        return objFetchAgentStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchAgentStatus : ComposeJava.boxResult(objFetchAgentStatus, null);
    }
}
