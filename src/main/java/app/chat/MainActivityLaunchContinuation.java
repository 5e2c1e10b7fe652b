/*
 * Suspension frame for MainActivity.scheduleDelayedCheck. It stores the value it is resumed with
 * and a state label, then re-enters that method with itself as the continuation.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityLaunchContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public MainActivityLaunchContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit before re-entering, while keeping the lower bits; null and 0L
        // are passed in place of the ordinary arguments.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.scheduleDelayedCheck(null, 0L, this);
    }
}
