/*
 * Continuation for a suspended ChatViewModel.prepareAttachment call. On resume, invokeSuspend
 * stores the incoming value in result, sets the top bit of resultFlags, and calls
 * prepareAttachment again with null for both arguments and this object as its continuation.
 */
package app.chat;

import app.model.ChatAttachment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ContinuationState extends ContinuationImpl {
    public final ChatViewModel owner;
    public Object savedState;
    public ChatViewModel stateOwner;
    public ChatAttachment requestState;
    public ChatStateSupplier session;
    public String tag;
    public Function1 callback;
    public String lastUrl;
    public Object result;
    public int resultFlags;

    public ContinuationState(ChatViewModel chatViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.resultFlags |= 0x80000000;
        return owner.prepareAttachment(null, null, this);
    }
}
