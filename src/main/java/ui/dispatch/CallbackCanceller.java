/*
 * Holds an owner and an action, and dispose removes that action from the owner's handler so a
 * still-queued post of it does not run.
 */
package ui.dispatch;

import kotlinx.coroutines.DisposableHandle;
import L2.s0_2;

public final class CallbackCanceller implements DisposableHandle {
    public final CoroutineContextType owner;
    public final s0_2 action;

    public CallbackCanceller(CoroutineContextType CoroutineContextType, s0_2 RunnableTask) {
        this.owner = CoroutineContextType;
        this.action = RunnableTask;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.action);
    }
}
