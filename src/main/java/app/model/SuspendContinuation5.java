package app.model;

public final class SuspendContinuation5 extends s2.c_2 {
    public Object result;
    public int label;
    public final EdaClient owner;

    public SuspendContinuation5(EdaClient edaClient, s2.c_2 continuation) {
        super(continuation);
        this.owner = edaClient;
    }

    /**
     * Resumption entry: stores the result, sets the top bit of label and re-enters execute with
     * this continuation.
     */
    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objExecute = this.owner.execute(null, this);
        return objExecute == r2.a_2.COROUTINE_SUSPENDED ? objExecute : new m2.m_2(objExecute);
    }
}
