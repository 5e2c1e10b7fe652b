package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that stores the resumed result and re-enters AttachmentClient.checkAvailability. */
public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentClient stateMachine;

    public StepContinuation(AttachmentClient stateMachine, ContinuationImpl function1) {
        super(function1);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Passes itself back, so checkAvailability resumes from label with the stored result.
        return stateMachine.checkAvailability(null, this);
    }
}
