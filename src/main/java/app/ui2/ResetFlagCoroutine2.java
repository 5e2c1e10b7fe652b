package app.ui2;

public final class ResetFlagCoroutine2 extends s2.i_2 implements z2.e_2 {
    public final boolean active;
    public final O.c0_2 flagState;

    public ResetFlagCoroutine2(boolean z, O.c0_2 mutableState, q2.d_2 continuation) {
        super(2, continuation);
        this.active = z;
        this.flagState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ResetFlagCoroutine2) k((L2.w_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new ResetFlagCoroutine2(this.active, this.flagState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        // Clear the flag once the trigger is no longer active
        if (!this.active) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return m2.z_2.a;
    }
}
