package app.ui2;

public final class ResultContinuation2 extends s2.c_2 {
    public final B.y_2 $handler$inlined;
    public Object result;
    public int label;

    public ResultContinuation2(B.y_2 handler, q2.d_2 continuation) {
        super(continuation);
        this.$handler$inlined = handler;
    }

    /**
     * Stores the resumed value, then passes this object back to the handler, which can read result
     * and label.
     */
    @Override
    public final Object m(Object result) {
        this.result = result;
        // high bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.$handler$inlined.e(null, this);
    }
}
