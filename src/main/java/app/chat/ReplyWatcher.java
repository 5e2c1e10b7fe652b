package app.chat;

import java.util.List;

/**
 * Reply tracking for one card, held in observable flows so readers see every change.
 */
public final class ReplyWatcher {
    public long busyStartedAt;
    public long replyDeadline;
    public final O.k0_2 resultFlow = O.d_2.R(n2.x_2.d, O.V_2.i);
    public final O.k0_2 stateFlow;
    public final O.k0_2 errorFlow;
    public List lastKeys;
    public List messages;

    public ReplyWatcher() {
        ReplyState replyState = ReplyState.Idle;
        O.V_2 policy = O.V_2.i;
        this.stateFlow = O.d_2.R(replyState, policy);
        this.errorFlow = O.d_2.R(null, policy);
        List list = n2.w_2.d;
        this.lastKeys = list;
        this.messages = list;
    }

    /**
     * Clears values, state, error and busy start only. replyDeadline, lastKeys and messages are
     * kept.
     */
    public final void reset() {
        this.resultFlow.setValue(n2.x_2.d);
        ReplyState replyState = ReplyState.Idle;
        this.stateFlow.setValue(replyState);
        setError(null);
        this.busyStartedAt = 0L;
    }

    /**
     * Only Busy can time out here. Busy for 30000 ms or more turns into Failed with an error, e.g.
     * busyStartedAt 1000 and now 31000 fails.
     */
    public final void checkTimeout(long now) {
        if (getState() == ReplyState.Busy && now - this.busyStartedAt >= 30000L) {
            setError("没收到回应，再试一次。");
            ReplyState replyState = ReplyState.Failed;
            this.stateFlow.setValue(replyState);
        }
    }

    public final ReplyState getState() {
        return (ReplyState) this.stateFlow.getValue();
    }

    public final void setError(String str) {
        this.errorFlow.setValue(str);
    }
}
