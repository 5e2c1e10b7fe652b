package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume object for sendMessages.
 */
public final class ResumeStateMachine extends ContinuationImpl {
    public StoreHolder storeHolder;
    public SendQueueManager dispatcher;
    public Object result;
    public int label;
    public final SendQueueManager receiver;

    public ResumeStateMachine(SendQueueManager receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering send with this object as its
        // only non-null argument.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.send(null, null, null, null, null, this);
    }
}
