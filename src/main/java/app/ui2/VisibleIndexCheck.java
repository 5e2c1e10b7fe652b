package app.ui2;

import java.util.List;

/**
 * Checks whether the row keyed by listState lies before lastIndex once the offset in l$delegate is
 * added.
 */
public final class VisibleIndexCheck extends s2.i_2 implements z2.e_2 {
    public Object key$delegate;
    public final String listState;
    public final O.c0_2 l$delegate;

    public VisibleIndexCheck(String listState, O.c0_2 state, q2.d_2 continuation) {
        super(2, continuation);
        this.listState = listState;
        this.l$delegate = state;
    }

    @Override
    public final Object h(Object pair, Object continuation) {
        return ((VisibleIndexCheck) k((m2.j_2) pair, (q2.d_2) continuation)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 continuation) {
        // Each call gets a new instance carrying its own pair, so concurrent checks do not share
        // key$delegate.
        VisibleIndexCheck check = new VisibleIndexCheck(listState, l$delegate, continuation);
        check.key$delegate = value;
        return check;
    }

    @Override
    public final Object m(Object result) {
        m2.a_2.e(result);
        m2.j_2 pair = (m2.j_2) this.key$delegate;
        int lastIndex = ((Number) pair.d).intValue();
        List keys = (List) pair.e;
        String key = this.listState;
        boolean visible;
        // A key missing from the list is never visible.
        if (keys.contains(key)) {
            int index = keys.indexOf(key);
            // Strict comparison: with index 3 and offset 5, lastIndex 9 is visible but 8 is not.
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
