/*
 * Keeps the suspended state of AttachmentDownloader.download between resumptions: the L$ fields
 * and function hold its values across a suspension, and result holds the value it resumes with.
 */
package app.model;

import app.ui2.AttachmentDownloader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation extends ContinuationImpl {
    public AttachmentDownloader L$0;
    public Object L$1;
    public String L$2;
    public Function1 L$3;
    public Mutex function;
    public Object result;
    public int label;
    public final AttachmentDownloader owner;

    public SuspendContinuation(AttachmentDownloader attachmentDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = attachmentDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so download continues from the state saved here
        // instead of using its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, null, this);
    }
}
