/*
 * Suspension frame for AppGateway.uploadWithRetries: invokeSuspend stores the resume value, sets
 * the sign bit of label and re-enters uploadWithRetries with null arguments and this frame,
 * returning its result unchanged.
 */
package app.model;

import app.core.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RelayContinuation extends ContinuationImpl {
    public ChunkedInitRequest channel;
    public int label;
    public AppGateway relayState;
    public Object result;
    public UserMessageCache service;
    public Function1 step;
    public int attempt;
    public final AppGateway gateway;

    public RelayContinuation(AppGateway gateway, ContinuationImpl continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.uploadWithRetries(null, null, null, this);
    }
}
