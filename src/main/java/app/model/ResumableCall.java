/*
 * When resumed, invokeSuspend stores the incoming result, sets the top bit of label, and calls
 * uploadSingle again with this object as the continuation. savedFirst and savedSecond are public
 * fields that are not touched here.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended AttachmentUploader.uploadSingle call.
public final class ResumableCall extends ContinuationImpl {
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int label;
    public final AttachmentUploader uploader;

    public ResumableCall(AttachmentUploader attachmentUploader, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the low bits intact, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        // Every argument other than the continuation is null or 0, so uploadSingle has only this
        // object to go on.
        Object access$uploadSingle = this.uploader.uploadSingle(null, null, null, null, 0L, null, null, this);
        // COROUTINE_SUSPENDED is passed back up unchanged; any other result is wrapped in Result.
        if (access$uploadSingle == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return access$uploadSingle;
        }
        return ComposeJava.boxResult(access$uploadSingle, null);
    }
}
