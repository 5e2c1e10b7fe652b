/*
 * Kotlin suspend lambda that POSTs a logout request carrying the given access token through the
 * ApiClient's HTTP client. invoke gets a fresh instance from create, which binds the scope
 * argument, and then runs invokeSuspend once. The call runs synchronously on the current thread.
 * Its outcome, Unit or a captured failure, is boxed through ComposeJava.boxResult.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class DesktopLogoutAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.model.ApiClient client;
    public final java.lang.String accessToken;
    public java.lang.Object scope;
    
    public DesktopLogoutAction(app.model.ApiClient client, java.lang.String accessToken, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the two-argument Function2 invoke.
        super(2, completion);
        this.client = client;
        this.accessToken = accessToken;
    }
    
    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // Each invoke makes a new instance that reuses the captured client and token, so the scope
        // is never shared between calls.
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
        // If the lambda is resumed with a failure, it rethrows before any request is built.
        ResultKt.throwOnFailure(result);
        Request.Builder builder = new Request.Builder();
        app.model.ApiClient client = this.client;
        // The fixed URL is passed through the environment's rewriteForEnvironment before it is
        // used.
        builder.url(client.getEnvironment().rewriteForEnvironment("https://app.example/api/auth/desktop/logout"));
        builder.header("Authorization", "Bearer " + accessToken);
        // The body is the literal JSON text {} sent with the client's JSON media type.
        builder.method("POST", RequestBody.create("{}", app.model.ApiClient.Companion.getJSON_MEDIA_TYPE()));
        Request request = builder.build();
        java.lang.Object outcome;
        try {
            // execute blocks until a response arrives, and the response is closed at once without
            // reading its status or body. A non-success HTTP status therefore still yields Unit.
            client.getHttpClient().newCall(request).execute().close();
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        return ComposeJava.boxResult(outcome, outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
    }
}
