package app.model;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DesktopLogoutAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final app.model.ApiClient client;
    public final java.lang.String accessToken;
    public java.lang.Object scope;
    
    public DesktopLogoutAction(app.model.ApiClient client, java.lang.String accessToken, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.client = client;
        this.accessToken = accessToken;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // Each call builds a fresh instance, so concurrent launches never share the scope or
        // state.
        return ((DesktopLogoutAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    @java.lang.Override
    public final Continuation create(java.lang.Object value, Continuation completion) {
        DesktopLogoutAction action = new DesktopLogoutAction(client, accessToken, completion);
        action.scope = value;
        return action;
    }
    
    /** Posts the desktop logout request and closes the response; failures end up in the Result. */
    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // If the resumption carried a failure, it is rethrown before any request is built.
        ResultKt.throwOnFailure(result);
        C1.b_2 builder = new C1.b_2();
        app.model.ApiClient client = this.client;
        builder.z(client.baseUrl.c("https://app.example/api/auth/desktop/logout"));
        builder.f("Authorization", "Bearer " + accessToken);
        // The POST body is the literal empty JSON object "{}".
        builder.v("POST", k3.l_2.z("{}", app.model.ApiClient.JSON_MEDIA_TYPE));
        e2.o_2 request = builder.h();
        java.lang.Object outcome;
        try {
            // The response is closed at once and its body is never read.
            client.httpClient.b(request).f().close();
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            // Every throwable, including I/O errors, is returned as a failed Result instead of
            // being thrown.
            outcome = ResultKt.createFailure(e);
        }
        return new Result(outcome);
    }
}
