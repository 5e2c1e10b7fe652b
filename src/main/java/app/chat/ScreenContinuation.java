/*
 * Continuation for ChatViewModel.downloadFile: on resume, invokeSuspend stores the result, sets
 * the sign bit of resumeState and calls downloadFile again with null arguments and this object.
 */
package app.chat;

import app.model.ChatAttachment;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenContinuation extends ContinuationImpl {
    public Object result;

    public final ChatViewModel owner;
    public int resumeState;
    public ChatViewModel viewModel;

    public ChatAttachment attachment;
    public String fileKey;

    public File file;

    public ScreenContinuation(ChatViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.downloadFile(null, null, this);
    }
}
