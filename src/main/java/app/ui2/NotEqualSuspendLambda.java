/*
 * A suspend predicate that tells whether a received EntryNavigationSnapshot differs from the one
 * captured at construction, in the create, invoke, invokeSuspend form of a Kotlin suspend lambda.
 * Each invoke creates a fresh copy that carries the argument as scope and runs it at once. The
 * body never suspends and returns a Boolean.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotEqualSuspendLambda extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object scope;
    public final EntryNavigationSnapshot predicateTarget;

    public NotEqualSuspendLambda(EntryNavigationSnapshot entryNavigationSnapshot, Continuation continuation) {
        super(2, continuation);
        this.predicateTarget = entryNavigationSnapshot;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Making a new instance for each call keeps one argument's scope separate from the next
        // call's.
        NotEqualSuspendLambda lambda = new NotEqualSuspendLambda(this.predicateTarget, continuation);
        lambda.scope = object;
        return lambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((NotEqualSuspendLambda)this.create((EntryNavigationSnapshot)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    // True while the received snapshot differs from the target.
    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // areEqual is a null-safe equals check, so equal but distinct snapshots count as the same,
        // and a null argument counts as different from a non-null target.
        return Intrinsics.areEqual((EntryNavigationSnapshot)this.scope, this.predicateTarget) ^ true;
    }
}
