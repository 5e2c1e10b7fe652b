/*
 * Resumes a suspended ClawClient.fetchScreenshot call. It records the resumption value and flags
 * label with the sign bit, then calls fetchScreenshot again with itself and boxes a finished
 * result.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;

public final class RepoQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClawClient repo;

    public RepoQueryContinuation(ClawClient client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        repo = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        // The call's result is cast to Serializable, so both the suspended marker and a finished
        // value must be Serializable.
        Serializable serializableFetchScreenshot = (Serializable) repo.fetchScreenshot(null, null, this);
        return (serializableFetchScreenshot == CoroutineSingletons.COROUTINE_SUSPENDED) ? serializableFetchScreenshot : ComposeJava.boxResult(serializableFetchScreenshot, null);
    }
}
