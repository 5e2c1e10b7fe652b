/*
 * Holds the saved state for ChatController.sendDraft: its fields keep locals across suspension
 * points, and invokeSuspend re-enters sendDraft with this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class ResumableCall2 extends ContinuationImpl {
    public ChatController store;
    public String key;
    public AttachmentSubmission session;
    public Job flow;
    public boolean flag;
    public Object result;
    public int labelBits;
    public final ChatController owner;

    public ResumableCall2(ChatController chatController, ContinuationImpl completion) {
        super(completion);
        this.owner = chatController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells sendDraft it is being resumed, so it restores its state from
        // here and ignores the null arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendDraft(null, null, null, null, this);
    }
}
