/*
 * Holds the suspended state of UpdateChecker.runCheck; on resume it records the result and
 * re-enters runCheck with null and 0 in place of the first two arguments, passing itself as the
 * continuation.
 */
package app.chat;

import app.model.UpdateIdentity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.UpdateRelease;

public final class OwnerContinuation extends ContinuationImpl {
    public Object input;
    public int stateFlags;
    public UpdateIdentity stepData;
    public int stepIndex;
    public String stepName;
    public UpdateChecker stepOwner;
    public UpdateRelease stepSource;
    public final UpdateChecker owner;

    public OwnerContinuation(UpdateChecker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit is set; the lower bits stay as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.runCheck(null, 0, this);
    }
}
