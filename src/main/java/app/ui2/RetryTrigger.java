package app.ui2;

public final class RetryTrigger {
    public final O.k0_2 dismissed = O.d_2.R(Boolean.FALSE, O.V_2.i);
    public final O.h0_2 retryCount = O.d_2.Q(0);

    /**
     * Sets dismissed and bumps retryCount, so every call is observable even when dismissed was
     * already true.
     */
    public final void dismiss() {
        Boolean value = Boolean.TRUE;
        this.dismissed.setValue(value);
        this.retryCount.h(this.retryCount.f() + 1);
    }
}
