package app.chat;

public final class UnitContinuation extends s2.i_2 implements z2.c_2 {

    public UnitContinuation(int arity, q2.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object i(Object p1) {
        // Builds a new instance around the given completion and runs its body at once; the return
        // is always unit.
        UnitContinuation continuation = new UnitContinuation(1, (q2.d_2) p1);
        m2.z_2 unit = m2.z_2.a;
        continuation.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        return m2.z_2.a;
    }
}
