/*
 * Kotlin coroutine continuation frame whose receiver is a Request. Its typed public fields are set
 * and read outside this class, since invokeSuspend touches only result and label. On resume it
 * records the resumed value, flags the resume in label, calls this$0.g with this frame and returns
 * g's result unchanged.
 */
package app.model;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import okhttp3.Request;

public final class PageLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Request L$0;
    public Mutex L$1;
    public Iterator L$2;
    public app.model.PageSection L$3;
    public List L$4;
    public Iterator L$5;
    public app.model.PageItem L$6;
    public int I$0;
    public int I$1;
    public java.lang.Object result;
    public int label;
    public final Request this$0;
    
    public PageLoadContinuation(Request receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = receiver;
    }
    
    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Flag the resume before re-entering the suspend function.
        this.label = this.label | Integer.MIN_VALUE;
        return this$0.g(this);
    }
}
