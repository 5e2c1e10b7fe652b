/*
 * Holds the values a suspended AttachmentUploader.computeSha256 call carries across resumption:
 * the runner, ids, cache file, sync cursor, session callback and timestamp. When resumed, it
 * re-enters that call.
 */
package app.model;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import upload.UploadApi;
import kotlin.jvm.functions.Function1;

public final class ContinuationState extends ContinuationImpl {
    public UploadApi runner;
    public String agentId;
    public String agentName;
    public String messageId;
    public File cacheFile;
    public String syncCursor;
    public Function1 session;
    public long createdAt;
    public Object result;
    public int state;
    public final AttachmentUploader owner;

    public ContinuationState(AttachmentUploader attachmentUploader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = attachmentUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering. result is stored first because the
        // re-entered call gets only owner, nulls and this frame, so it must read everything else
        // from the fields here.
        this.state |= Integer.MIN_VALUE;
        return AttachmentUploader.computeSha256(this.owner, null, null, null, null, null, null, null, this);
    }
}
