/*
 * Holds the suspended state of UpdateChecker.verifyPreReleaseAllowed; on resume it stores the
 * result and calls that method again with itself.
 */
package app.chat;

import app.model.UpdateIdentity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object input;
    public int stateFlags;
    public UpdateIdentity stepData;
    public UpdateChecker stepOwner;
    public final UpdateChecker owner;

    public LoadContinuation(UpdateChecker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of stateFlags
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.verifyPreReleaseAllowed(this);
    }
}
