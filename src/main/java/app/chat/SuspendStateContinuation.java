/*
 * A continuation object for owner.getWebHandoffUrl: on resume it stores the result, sets the top
 * bit of label, and calls getWebHandoffUrl again, passing itself as the continuation.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final ChatViewModel owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(ChatViewModel appViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getWebHandoffUrl(this);
    }
}
