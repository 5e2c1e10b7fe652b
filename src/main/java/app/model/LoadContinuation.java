/*
 * Continuation frame for ClawClient.isComputerOnline. invokeSuspend stores the resumed value, sets
 * the high bit of label and calls isComputerOnline again with null arguments and this frame. It
 * returns whatever that call gives, including the suspension marker.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClawClient owner;

    public LoadContinuation(ClawClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isComputerOnline(null, null, this);
    }
}
