package app.model;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Holds state for a suspended AttachmentUploader.fetchHeadBytes call.
 */
public final class IteratorContinuation extends s2.c_2 {
    public Iterator iterator;
    public String key;
    public Object result;
    public AttachmentUploader source;
    public int label;
    public final AttachmentUploader owner;

    public IteratorContinuation(AttachmentUploader owner, s2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Serializable headBytes = this.owner.fetchHeadBytes(null, null, this);
        // COROUTINE_SUSPENDED passes straight through. Any other result from fetchHeadBytes is
        // wrapped in m2.m_2.
        return headBytes == r2.a_2.COROUTINE_SUSPENDED ? headBytes : new m2.m_2(headBytes);
    }
}
