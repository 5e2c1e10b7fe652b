package app.ui2;

/**
 * Suspending predicate over navigation snapshots.
 */
public final class KeyComparator extends s2.i_2 implements z2.e_2 {
    public Object value;
    public final EntryNavigationSnapshot expected;

    public KeyComparator(EntryNavigationSnapshot expected, q2.d_2 continuation) {
        super(2, continuation);
        this.expected = expected;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((KeyComparator) k((EntryNavigationSnapshot) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        KeyComparator keyComparator = new KeyComparator(this.expected, continuation);
        keyComparator.value = obj;
        return keyComparator;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        // True while the received snapshot differs from expected; false once A2.k_2.a reports them
        // equal.
        return Boolean.valueOf(!A2.k_2.a((EntryNavigationSnapshot) this.value, this.expected));
    }
}
