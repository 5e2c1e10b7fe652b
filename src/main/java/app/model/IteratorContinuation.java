/*
 * Continuation frame for AttachmentUploader.fetchHeadBytes. invokeSuspend stores the resumed value
 * and flags label, then calls fetchHeadBytes again with this frame as the continuation argument.
 * It returns the suspension marker as is and boxes any other result. Only result and label are
 * touched here; iterator, key and source are fields of this frame.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public String key;
    public Object result;
    public AttachmentUploader source;
    public int label;
    public final AttachmentUploader owner;

    /**
     * owner is the uploader whose fetchHeadBytes is re-invoked on resume; completion is handed to
     * ContinuationImpl as the continuation to resume afterwards.
     */
    public IteratorContinuation(AttachmentUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are passed as null, and this frame is passed as the continuation.
        Serializable headBytes = (Serializable) this.owner.fetchHeadBytes(null, null, this);
        // COROUTINE_SUSPENDED passes straight through. Any other result from fetchHeadBytes is
        // wrapped in a Result.
        return headBytes == CoroutineSingletons.COROUTINE_SUSPENDED ? headBytes : ComposeJava.boxResult(headBytes, headBytes instanceof Result.Failure ? ((Result.Failure) headBytes).exception : null);
    }
}
