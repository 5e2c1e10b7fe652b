/*
 * Coroutine body that hands a downloaded video to playback: when the account captured at request
 * time still matches the token store's current state, it sets a VideoPlayback of the attachment
 * and file on the view model's sessionState; otherwise it throws IllegalStateException. invoke
 * builds a fresh copy through create and runs its body once.
 */
package app.chat;

import app.model.ChatAttachment;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

/** Publishes a downloaded video for playback if the signed-in account is unchanged. */
public final class SaveAttachmentJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String requestedAccount;
    public final ChatViewModel viewModel;
    public final ChatAttachment attachment;
    public final File target;

    public SaveAttachmentJob(String requestedAccount, ChatViewModel viewModel, ChatAttachment attachment, File target, Continuation completion) {
        super(2, completion);
        this.requestedAccount = requestedAccount;
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.target = target;
    }

    @Override public final Object invoke(Object object, Object object2) {
        // The body never suspends, so invoke runs it directly and returns Unit; an exception from
        // the body propagates to the caller.
        SaveAttachmentJob job = (SaveAttachmentJob) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override public final Continuation create(Object value, Continuation continuation) {
        SaveAttachmentJob result = new SaveAttachmentJob(requestedAccount, this.viewModel, this.attachment, this.target, continuation);
        return result;
    }

    @Override public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        String string = requestedAccount;
        // A null requested account counts as a mismatch. Example: requested u1 while the store
        // holds u2 throws, so a video fetched for one account never starts playing under another.
        if (string != null) if (string.equals((String) viewModel.app.getTokenStore().state)) {
            VideoPlayback playback = new VideoPlayback(attachment, target, null);
            MutableStateFlow sessionState = viewModel.sessionState;
            sessionState.getClass();
            sessionState.setValue(playback); return Unit.INSTANCE;
        }
        throw new IllegalStateException("登录已改变，请重新打开视频");
    }
}
