package app.ui2;

import A2.Intrinsics;
import m2.ResultKt;
import m2.Unit;
import q2.Continuation;
import s2.SuspendLambda;
import z2.Function2;

/**
 * Suspend predicate over navigation snapshots. It compares them with equals, so a distinct but
 * equal snapshot counts as the target.
 */
public final class NotEqualSuspendLambda extends SuspendLambda
implements Function2 {
    public Object scope;
    public final EntryNavigationSnapshot predicateTarget;

    public NotEqualSuspendLambda(EntryNavigationSnapshot entryNavigationSnapshot, Continuation continuation) {
        super(2, continuation);
        this.predicateTarget = entryNavigationSnapshot;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        NotEqualSuspendLambda lambda = new NotEqualSuspendLambda(this.predicateTarget, continuation);
        // Each invocation builds a fresh instance that holds the received snapshot, so calls never
        // share the stored value.
        lambda.scope = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NotEqualSuspendLambda)this.create((EntryNavigationSnapshot)object, (Continuation)object2)).invokeSuspend(Unit.a);
    }

    // True while the received snapshot differs from the target.
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.e(object);
        return Intrinsics.a((EntryNavigationSnapshot)this.scope, this.predicateTarget) ^ true;
    }
}
