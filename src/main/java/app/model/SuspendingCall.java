/*
 * Continuation used while AttachmentUploader.upload is suspended: invokeSuspend stores the resumed
 * value, sets the sign bit of label and calls upload again with itself as the continuation.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentUploader owner;

    public SuspendingCall(AttachmentUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.upload(null, null, null, null, null, null, false, null, this);
        // If upload suspends again the marker is passed back unchanged; any other outcome goes
        // through ComposeJava.boxResult.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ComposeJava.boxResult(outcome, null);
    }

    public Function1 continuation;
}
