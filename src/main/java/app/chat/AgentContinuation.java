/*
 * Holds the suspended state of ChatController.runOverviewRefresh between resumptions. On resume it
 * stores the delivered result, sets the sign bit of index and re-enters that method with itself as
 * the continuation.
 */
package app.chat;

import app.model.AgentSummary;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AgentContinuation extends ContinuationImpl {
    public final ChatController owner;
    public ChatController agent;
    public AgentSummary draft;
    public String name;
    public Object result;
    public int index;

    public AgentContinuation(ChatController chatController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.index |= Integer.MIN_VALUE;
        return ChatController.runOverviewRefresh(this.owner, this);
    }
}
