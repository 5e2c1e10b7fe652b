/*
 * Coroutine body that changes the signed-in user's password. An empty password gives a Failed
 * result at once. Otherwise it POSTs a one-field JSON body to the change-password URL with a
 * bearer token, and PayloadMapper turns the status code and parsed JSON into the result. invoke
 * builds a new instance through create and runs it, so each launch works on its own copy of
 * password, api and token. IOException becomes a Failed value, while cancellation is rethrown.
 */
package app.model;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ChangePasswordLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String password;
    public final ApiClient api;
    public final String token;

    public ChangePasswordLambda(String password, ApiClient api, String token, Continuation continuation) {
        super(2, continuation);
        this.password = password;
        this.api = api;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChangePasswordLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChangePasswordLambda(this.password, this.api, this.token, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object result;
        String str = this.password;
        // An empty password returns early with a fixed Failed message, and no request is sent.
        if (str.length() == 0) {
            return new Failed("\u8bf7\u586b\u5199\u65b0\u5bc6\u7801");
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("new_password", JsonElementKt.JsonPrimitive(str));
        // The body is a single-field object, e.g. password abc gives {"new_password":"abc"}, sent
        // with ApiClient's JSON media type.
        RequestBody body = RequestBody.create(new JsonObject(linkedHashMap).toString(), ApiClient.Companion.getJSON_MEDIA_TYPE());
        Request.Builder builder = new Request.Builder();
        ApiClient authApi = this.api;
        // The change-password URL is passed through the environment's rewriteForEnvironment before
        // it is used.
        builder.url(authApi.getEnvironment().rewriteForEnvironment(authApi.getChangePasswordUrl()));
        builder.header("Authorization", "Bearer " + this.token);
        builder.method("POST", body);
        Request request = builder.build();
        try {
            // execute is the blocking OkHttp call, so the request runs synchronously inside this
            // coroutine body.
            Response response = authApi.getHttpClient().newCall(request).execute();
            try {
                int code = response.code();
                ResponseBody responseBody = response.body();
                // A response without a body is parsed as an empty string.
                String text = responseBody != null ? responseBody.string() : null;
                result = PayloadMapper.parseChangePasswordResult(code, JsonParsing.parseObject(text == null ? "" : text));
            } catch (Throwable th) {
                // closeFinally closes the response on the error path too, then the original
                // throwable is rethrown.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
        } catch (CancellationException e) {
            throw e;
        } catch (IOException e) {
            result = new Failed("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5");
        }
        return result;
    }
}
