/*
 * A suspendable block that deletes the signed-in account. It checks that a password was given,
 * sends it as a JSON body in a POST to the environment-rewritten delete URL with a bearer token,
 * and reads the JSON reply. On success it yields the server's message or a default text. An error
 * status, a network failure or any other exception becomes a failed result, and cancellation is
 * rethrown. The outcome goes back through ComposeJava.boxResult as a value or an exception.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.ResponseBody;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Request;
import kotlin.io.CloseableKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public final class DeleteAccountRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $password;
    public final ApiClient $api;
    public final String $token;

    public DeleteAccountRequest(String password, ApiClient authApi, String token, Continuation continuation) {
        super(2, continuation);
        $password = password;
        $api = authApi;
        $token = token;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        // Builds a fresh copy bound to the given continuation and starts it with Unit, so each
        // invocation has its own state.
        return ((DeleteAccountRequest) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountRequest($password, $api, $token, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // If the block was resumed with a failure, rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        String str = $password;
        // An empty password fails at once with code 400, and no request is sent.
        if (str.length() == 0) {
            return ComposeJava.boxResult(null, new CodedException("请输入当前密码", 400));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement previous = (JsonElement) linkedHashMap.put("password", JsonElementKt.JsonPrimitive(str));
        RequestBody requestBody = RequestBody.create(new JsonObject(linkedHashMap).toString(), ApiClient.Companion.getJSON_MEDIA_TYPE());
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        ApiClient authApi = $api;
        // The delete URL passes through the environment's rewrite before use, so the host follows
        // the active environment.
        builder.url(authApi.getEnvironment().rewriteForEnvironment(authApi.getDeleteAccountUrl()));
        String token = $token;
        builder.header("Authorization", "Bearer " + token);
        builder.method("POST", requestBody);
        Request request = builder.build();
        try {
            // execute() is synchronous and blocks the calling thread until the reply arrives or
            // fails.
            Response response = authApi.getHttpClient().newCall(request).execute();
            Throwable cause = null;
            try {
                ResponseBody body = response.body();
                String bodyText = body != null ? body.string() : null;
                // A missing body is parsed as an empty string, so error replies with no body still
                // reach the status branch.
                JsonObject jsonObject = JsonParsing.parseObject(bodyText == null ? "" : bodyText);
                if (response.isSuccessful()) {
                    String message = AgentUtils.optString(jsonObject, "message");
                    // A missing or blank "message" falls back to the default confirmation text.
                    if (message == null || StringsKt.isBlank(message)) {
                        message = "账号已注销";
                    }
                    result = message;
                } else {
                    int code = response.code();
                    // The error text comes from the HTTP status plus the body's "error" and "code"
                    // fields, and the status is kept as the exception's code.
                    throw new CodedException(AgentUtils.authErrorMessage(code, AgentUtils.optString(jsonObject, "error"), AgentUtils.optString(jsonObject, "code")), code);
                }
            } catch (Throwable th) {
                cause = th;
                throw th;
            } finally {
                // closes the response, keeping the original failure as the primary one
                CloseableKt.closeFinally(response, cause);
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so that stopping the coroutine is not reported as an
            // ordinary failed result.
            throw e;
        } catch (IOException unused) {
            // Connection and body-reading I/O errors become a network-failure message with code 0.
            result = ResultKt.createFailure(new CodedException("网络连接失败，请检查网络后重试", 0));
        } catch (Exception e2) {
            // Any other exception, including the status error thrown above, becomes the failed
            // result as is.
            result = ResultKt.createFailure(e2);
        }
        // A success passes the message with no exception, and a failure passes the exception it
        // holds.
        return ComposeJava.boxResult(result, result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
    }
}
