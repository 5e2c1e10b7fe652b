package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ApiClient.login (username, password, device id, device name). The result field holds the value it was resumed with.
 */
public final class ApiCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public ApiCallContinuation(ApiClient authApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        api = authApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        Object objRegisterUser = api.login(null, null, null, null, this);
        return objRegisterUser == CoroutineSingletons.COROUTINE_SUSPENDED ? objRegisterUser : ComposeJava.boxResult(objRegisterUser, objRegisterUser instanceof Result.Failure ? ((Result.Failure) objRegisterUser).exception : null);
    }
}
