package app.model;

import m2.m_2;
import r2.a_2;
import s2.c_2;

public final class SuspendContinuation6 extends c_2 {
    public int label;
    public Object result;
    public final ApiClient client;

    public SuspendContinuation6(ApiClient client, c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        // The sign bit of label is set before this same continuation is handed back into
        // uploadAvatar, together with three null arguments.
        this.label |= Integer.MIN_VALUE;
        Object uploadAvatar = this.client.uploadAvatar(null, null, null, this);
        // The suspension marker is returned unchanged so the caller also suspends; any other
        // result is wrapped in m_2.
        return uploadAvatar == a_2.COROUTINE_SUSPENDED ? uploadAvatar : new m_2(uploadAvatar);
    }
}
