package app.model;

import app.core.AppGateway;
import java.util.Set;

public final class OwnerContinuation extends s2.c_2 {
    public AppGateway L$0;
    public Object L$1;
    public Object L$2;
    public z2.c_2 L$3;
    public Object L$4;
    public Object L$5;
    public Set L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final AppGateway this$0;

    public OwnerContinuation(AppGateway appGateway, s2.c_2 continuation) {
        super(continuation);
        this.this$0 = appGateway;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadChunks(null, null, null, this);
    }
}
