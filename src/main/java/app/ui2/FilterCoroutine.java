package app.ui2;

import java.util.List;

/**
 * Suspending predicate over a triple of (position, list, flag).
 */
public final class FilterCoroutine extends s2.i_2 implements z2.e_2 {
    public Object args;
    public final String key;
    public final O.c0_2 offsetState;

    public FilterCoroutine(String key, O.c0_2 offsetState, q2.d_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.offsetState = offsetState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FilterCoroutine) k((m2.p_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        FilterCoroutine filterCoroutine = new FilterCoroutine(this.key, this.offsetState, continuation);
        filterCoroutine.args = obj;
        return filterCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        m2.p_2 triple = (m2.p_2) this.args;
        int intValue = ((Number) triple.d).intValue();
        List list = (List) triple.e;
        boolean result = true;
        // When the flag is true, the result is always true.
        if (!((Boolean) triple.f).booleanValue()) {
            // A key absent from the list gives true.
            if (list.contains(this.key)) {
                int indexOf = list.indexOf(this.key);
                // With offset 3 and the key at index 2, positions up to 5 give false and 6 gives
                // true.
                if (intValue <= ChatUtilsKt.readIntState(this.offsetState) + indexOf) {
                    result = false;
                }
            }
        }
        return Boolean.valueOf(result);
    }
}
