/*
 * A one-shot coroutine body that calls the dismiss callback when dismiss-on-empty is enabled and
 * the item list is empty, and does nothing otherwise. invoke builds a fresh copy through create
 * and runs it at once with Unit; the body never suspends.
 */
package app.ui2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SheetEmptyDismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dismissWhenEmpty;
    public final List items;
    public final Function0 onDismiss;

    public SheetEmptyDismissEffect(boolean dismissWhenEmpty, List list, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.dismissWhenEmpty = dismissWhenEmpty;
        this.items = list;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetEmptyDismissEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        return new SheetEmptyDismissEffect(this.dismissWhenEmpty, list, this.onDismiss, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list is checked when the body runs, not when the instance was created, and it must
        // be non-null. With dismissWhenEmpty false, the && stops before the list is read at all.
        if (this.dismissWhenEmpty && this.items.isEmpty()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
