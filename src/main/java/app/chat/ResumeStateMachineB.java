/*
 * The continuation object for ChatController.logout. invokeSuspend stores the resumed result, sets
 * the sign bit of label and calls logout again with this object as its continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachineB extends ContinuationImpl {
    public ChatController controller;
    public Object result;
    public int label;
    public final ChatController receiver;

    public ResumeStateMachineB(ChatController receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.logout(this);
    }
}
