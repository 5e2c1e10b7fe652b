/*
 * Suspend predicate that compares each incoming EntryNavigationSnapshot with the one captured at
 * construction. create builds a new instance that carries expected and stores the received
 * snapshot in value. invoke runs invokeSuspend on that instance at once, and the body never
 * suspends.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeyComparator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create before invokeSuspend reads it.
     */
    public Object value;
    public final EntryNavigationSnapshot expected;

    public KeyComparator(EntryNavigationSnapshot expected, Continuation continuation) {
        super(2, continuation);
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyComparator) create((EntryNavigationSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KeyComparator keyComparator = new KeyComparator(this.expected, continuation);
        keyComparator.value = obj;
        return keyComparator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure; apart from that, the argument is
        // ignored.
        ResultKt.throwOnFailure(obj);
        // True while the received snapshot differs from expected; false once Intrinsics.areEqual reports them
        // equal.
        return Boolean.valueOf(!Intrinsics.areEqual((EntryNavigationSnapshot) this.value, this.expected));
    }
}
