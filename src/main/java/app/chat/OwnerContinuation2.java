/*
 * Continuation used by ChatViewModel.awaitReconnect: each resume stores the result, sets the top
 * bit of label and re-enters that method with this object and a null first argument.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public ChatViewModel viewModel;
    public ChatSession session;
    public String state;
    public Object result;
    public int label;
    public final ChatViewModel this$0;

    public OwnerContinuation2(ChatViewModel chatViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.awaitReconnect(null, this);
    }
}
