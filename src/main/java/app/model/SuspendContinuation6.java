package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SuspendContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient client;

    public SuspendContinuation6(ApiClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before this same continuation is handed back into
        // uploadAvatar, together with three null arguments.
        this.label |= Integer.MIN_VALUE;
        Object uploadAvatar = this.client.uploadAvatar(null, null, null, this);
        // The suspension marker is returned unchanged so the caller also suspends; any other
        // result is wrapped in Result.
        return uploadAvatar == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadAvatar : ComposeJava.boxResult(uploadAvatar, null);
    }
}
