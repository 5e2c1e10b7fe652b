/*
 * A coroutine lambda that receives a Pair of an index and a list of keys. It reports whether the
 * key stored in listState lies far enough below that index. The key's position in the list is
 * added to the int that ChatUtilsKt.intValueOf reads from l$delegate, and the result is true only
 * when the pair's first value exceeds that sum. For example, first 10, position 3 and state value
 * 5 give 10 > 8, which is true. A key missing from the list gives false.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibleIndexCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object key$delegate;
    public final String listState;
    public final MutableState l$delegate;

    public VisibleIndexCheck(String listState, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.listState = listState;
        this.l$delegate = state;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        return ((VisibleIndexCheck) create((Pair) pair, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call creates a fresh instance that shares the key and state and takes the pair as
        // its own input, so concurrent runs do not share the pair.
        VisibleIndexCheck check = new VisibleIndexCheck(listState, l$delegate, continuation);
        check.key$delegate = value;
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair pair = (Pair) this.key$delegate;
        int lastIndex = ((Number) pair.getFirst()).intValue();
        List keys = (List) pair.getSecond();
        String key = this.listState;
        boolean visible;
        if (keys.contains(key)) {
            int index = keys.indexOf(key);
            if (lastIndex > ChatUtilsKt.intValueOf(l$delegate) + index) {
                visible = true;
            } else {
                visible = false;
            }
        } else {
            visible = false;
        }
        return visible;
    }
}
