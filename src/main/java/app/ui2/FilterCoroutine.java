/*
 * Suspend predicate over a Triple of count, key list and flag that decides whether key still needs
 * handling relative to a shared offset. create copies key and offsetState into a new instance and
 * stores the Triple in args. invoke then runs invokeSuspend straight away, and that body never
 * suspends.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and holds the Triple that the body reads.
     */
    public Object args;
    public final String key;
    public final MutableState offsetState;

    public FilterCoroutine(String key, MutableState offsetState, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterCoroutine) create((Triple) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterCoroutine filterCoroutine = new FilterCoroutine(this.key, this.offsetState, continuation);
        filterCoroutine.args = obj;
        return filterCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Triple triple = (Triple) this.args;
        int intValue = ((Number) triple.getFirst()).intValue();
        List list = (List) triple.getSecond();
        // The result stays true unless all three conditions hold: the flag is false, the list
        // contains key, and count is at most the offset plus key's index.
        boolean result = true;
        if (!((Boolean) triple.getThird()).booleanValue()) {
            if (list.contains(this.key)) {
                // If key appears more than once, indexOf uses its first occurrence.
                int indexOf = list.indexOf(this.key);
                // Example: key at index 2 and an offset state of 3 give a bound of 5, so count 5
                // yields false and count 6 yields true.
                if (intValue <= ChatUtilsKt.readIntState(this.offsetState) + indexOf) {
                    result = false;
                }
            }
        }
        return Boolean.valueOf(result);
    }
}
