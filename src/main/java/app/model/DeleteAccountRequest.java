package app.model;

import app.accessibility.StringBuilderKt;
import C1.Builder;
import E1.ResponseBody;
import I2.StringsKt;
import L2.CoroutineScope;
import Z2.Json;
import Z2.JsonElement;
import Z2.JsonObject;
import app.http.RequestBody;
import app.http.Response;
import app.download.Request;
import g0.CloseableKt;
import m2.Result;
import m2.ResultKt;
import m2.Unit;
import q2.Continuation;
import s2.SuspendLambda;
import z2.Function2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

/**
 * Coroutine body that posts the current password to the delete-account endpoint. It returns a
 * Result instead of throwing, except on cancellation.
 */
public final class DeleteAccountRequest extends SuspendLambda implements Function2 {
    public final String $password;
    public final AuthApi $api;
    public final String $token;

    public DeleteAccountRequest(String password, AuthApi authApi, String token, Continuation continuation) {
        // The arity of 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        $password = password;
        $api = authApi;
        $token = token;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        return ((DeleteAccountRequest) create((CoroutineScope) obj, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteAccountRequest($password, $api, $token, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        ResultKt.throwOnFailure(obj);
        String str = $password;
        // An empty password fails with code 400 before any request is built.
        if (str.length() == 0) {
            return new Result(ResultKt.createFailure(new CodedException("请输入当前密码", 400)));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonElement previous = (JsonElement) StringBuilderKt.putJsonString(str, "element", linkedHashMap, "password");
        RequestBody requestBody = k3.l_2.z(new JsonObject(linkedHashMap).toString(), AuthApi.JSON_MEDIA_TYPE);
        Builder builder = new Builder();
        AuthApi authApi = $api;
        builder.url(authApi.env.resolve(authApi.deleteAccountUrl));
        String token = $token;
        builder.header("Authorization", "Bearer " + token);
        builder.method("POST", requestBody);
        Request request = builder.build();
        try {
            Response response = authApi.httpClient.newCall(request).execute();
            Throwable cause = null;
            try {
                Json json = JsonParsing.json;
                ResponseBody body = response.body;
                // A missing body is parsed as an empty string instead of null.
                String bodyText = body != null ? body.string() : null;
                JsonObject jsonObject = JsonParsing.parseObject(bodyText == null ? "" : bodyText);
                if (response.isSuccessful()) {
                    String message = AgentUtils.optString(jsonObject, "message");
                    // A blank or absent server message is replaced by the fixed default text.
                    if (message == null || StringsKt.isBlank(message)) {
                        message = "账号已注销";
                    }
                    result = message;
                } else {
                    int code = response.code;
                    // The HTTP status becomes the exception code. The body's error and code fields
                    // are passed along to build the message.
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
            // Cancellation is rethrown so it stops the coroutine instead of becoming a failed
            // Result.
            throw e;
        } catch (IOException unused) {
            // Transport failures map to code 0, which keeps them apart from any HTTP status.
            result = ResultKt.createFailure(new CodedException("网络连接失败，请检查网络后重试", 0));
        } catch (Exception e2) {
            result = ResultKt.createFailure(e2);
        }
        return new Result(result);
    }
}
