package ui.dispatch;

import L2.H;
import L2.s0_2;

public final class CallbackCanceller implements H {
    public final CoroutineContextType owner;
    public final s0_2 action;

    public CallbackCanceller(CoroutineContextType CoroutineContextType, s0_2 RunnableTask) {
        this.owner = CoroutineContextType;
        this.action = RunnableTask;
    }

    @Override
    public final void a() {
        // Unposts the action from the owner's handler so it will not run later.
        this.owner.handler.removeCallbacks(this.action);
    }
}
