package app.model;

import m2.Result;
import r2.CoroutineSingletons;
import s2.ContinuationImpl;

/**
 * Resumption state for AuthApi.registerUser. The result field holds the value it was resumed with.
 */
public final class ApiCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthApi api;

    public ApiCallContinuation(AuthApi authApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        api = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        Object objRegisterUser = api.registerUser(null, null, null, null, this);
        return objRegisterUser == CoroutineSingletons.COROUTINE_SUSPENDED ? objRegisterUser : new Result(objRegisterUser);
    }
}
