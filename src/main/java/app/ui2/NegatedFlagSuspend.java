package app.ui2;

/**
 * Returns the negation of the Boolean held in the pair's f. A null or non-Boolean value there
 * fails the cast or the unboxing.
 */
public final class NegatedFlagSuspend extends s2.i_2 implements z2.e_2 {
    public Object L$0;

    public NegatedFlagSuspend(int i, q2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((NegatedFlagSuspend) k((m2.p_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        // Each call returns a fresh instance holding the argument in L$0, so concurrent
        // invocations never share state.
        NegatedFlagSuspend negatedFlagSuspend = new NegatedFlagSuspend(2, continuation);
        negatedFlagSuspend.L$0 = obj;
        return negatedFlagSuspend;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        return Boolean.valueOf(!((Boolean) ((m2.p_2) this.L$0).f).booleanValue());
    }
}
