/*
 * Wraps one attachment file check as a two-argument suspend lambda. invoke builds a fresh instance
 * through create, which ignores its first argument, and runs it at once. invokeSuspend returns
 * whatever AttachmentOpener.isFileValid gives for the attachment and file.
 */
package app.chat;

import app.model.ChatAttachment;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel host;
    public final ChatAttachment config;
    public final File file;

    public ReadFileCoroutine(ChatViewModel host, ChatAttachment config, File file, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.config = config;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadFileCoroutine(host, config, file, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resumption result before any work is done.
        ResultKt.throwOnFailure(result);
        // getClass() throws NullPointerException when attachmentFetcher is null, so the check does
        // not run without a fetcher.
        host.attachmentFetcher.getClass();
        return AttachmentOpener.isFileValid(config, file);
    }
}
