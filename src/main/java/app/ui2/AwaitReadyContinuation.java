package app.ui2;

public final class AwaitReadyContinuation extends s2.c_2 {
    public v.u_2 L$0;
    public Object result;
    public int label;

    public AwaitReadyContinuation(q2.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The high bit of label is set before ChatUtilsKt.awaitReady is re-entered with this
        // object.
        this.label |= 0x80000000;
        return ChatUtilsKt.awaitReady(null, this);
    }
}
