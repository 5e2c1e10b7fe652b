package app.model;

/**
 * Holds state for a suspended RemoteFetcher.fetchFile call.
 */
public final class StateContinuation extends s2.c_2 {
    public Object result;
    public int label;
    public final RemoteFetcher owner;

    public StateContinuation(RemoteFetcher owner, s2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetched = RemoteFetcher.fetchFile(this.owner, null, null, null, this);
        // The suspension marker is returned unchanged. Any other result is wrapped in m2.m_2.
        return fetched == r2.a_2.COROUTINE_SUSPENDED ? fetched : new m2.m_2(fetched);
    }
}
