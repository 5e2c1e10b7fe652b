/*
 * Suspension frame for RealSocketConnection.disconnect that stores the resume value and hands
 * itself back to that method.
 */
package app.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public RealSocketConnection importer;
    public Object result;
    public int state;
    public final RealSocketConnection owner;

    public ImportContinuation(RealSocketConnection realSocketConnection, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = realSocketConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the resume while keeping whatever lower bits state already
        // held. Whatever disconnect returns is passed straight back.
        this.state |= Integer.MIN_VALUE;
        return this.owner.disconnect(this);
    }
}
