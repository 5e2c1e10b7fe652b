package app.chat;

import app.model.AgentSummary;

/**
 * Holds the saved fields for runOverviewRefresh.
 */
public final class AgentContinuation extends s2.c_2 {
    public final ChatController owner;
    public ChatController agent;
    public AgentSummary draft;
    public String name;
    public Object result;
    public int index;

    public AgentContinuation(ChatController chatController, s2.c_2 continuation) {
        super(continuation);
        this.owner = chatController;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit of index is set before re-entering runOverviewRefresh. Only the owner and
        // this object are passed.
        this.index |= Integer.MIN_VALUE;
        return ChatController.runOverviewRefresh(this.owner, this);
    }
}
