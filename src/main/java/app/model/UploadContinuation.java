/*
 * Continuation object passed into AttachmentUploader.uploadChunked. When resumed, it records the
 * delivered value in result, sets the top bit of stateBits and calls uploadChunked again with null
 * arguments and itself.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * AttachmentUploader.uploadChunked 的挂起续体。
 */
public final class UploadContinuation extends ContinuationImpl {
    public AttachmentUploader handler;
    public String fileName;
    public String contentType;
    public Function1 body;
    public Ref.BooleanRef progress;
    public long totalBytes;
    public Object result;
    public int stateBits;
    public final AttachmentUploader uploader;

    public UploadContinuation(AttachmentUploader attachmentUploader, ContinuationImpl completion) {
        super(completion);
        this.uploader = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits of stateBits stay as they were.
        this.stateBits |= 0x80000000;
        Object uploadChunked = this.uploader.uploadChunked(null, null, null, null, null, null, null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting. Any other value
        // is wrapped in Result.
        if (uploadChunked == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadChunked;
        }
        return ComposeJava.boxResult(uploadChunked, null);
    }
}
