package app.chat;

/**
 * Suspend lambda that returns the boolean it was invoked with.
 */
public final class BooleanContinuation extends s2.i_2 implements z2.e_2 {
    public boolean flag;

    public BooleanContinuation(int arity, q2.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object h(Object p1, Object p2) {
        boolean value = ((Boolean) p1).booleanValue();
        // Each call builds a fresh instance through k, so the flag is never shared between
        // invocations.
        return ((BooleanContinuation) k(Boolean.valueOf(value), (q2.d_2) p2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        BooleanContinuation booleanContinuation = new BooleanContinuation(2, continuation);
        booleanContinuation.flag = ((Boolean) obj).booleanValue();
        return booleanContinuation;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        return Boolean.valueOf(this.flag);
    }
}
