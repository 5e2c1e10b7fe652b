/*
 * Coroutine body that registers a user account: it trims and validates the form input, builds a
 * JSON body and sends it as a blocking POST through the ApiClient's OkHttp client. The outcome is
 * a Result holding either a RegisterResult or a failure, passed through ComposeJava.boxResult. Bad
 * input fails with code 400 before any network call, a non-2xx reply fails with the server's
 * status code, and an I/O error fails with code 0. create and invoke build a fresh copy with a new
 * continuation and run the body straight away, so each run reads only the captured constructor
 * values.
 */
package app.model;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import app.ui2.ComposeJava;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RegisterAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String username;
    public final String email;
    public final String realName;
    public final String inviteCode;
    public final String password;
    public final String deviceId;
    public final boolean trusted;
    public final ApiClient api;

    public RegisterAction(
            String username,
            String email,
            String realName,
            String inviteCode,
            String password,
            String deviceId,
            boolean trusted,
            ApiClient api,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.username = username;
        this.email = email;
        this.realName = realName;
        this.inviteCode = inviteCode;
        this.password = password;
        this.deviceId = deviceId;
        this.trusted = trusted;
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        kotlin.ResultKt.throwOnFailure(obj);
        // The username, email and real name are trimmed, but the password is sent exactly as
        // typed.
        String trimmedUsername = StringsKt.trim(this.username).toString();
        String trimmedEmail = StringsKt.trim(this.email).toString();
        String trimmedRealName = StringsKt.trim(this.realName).toString();
        String inviteToken = AgentUtils.extractInviteCode(this.inviteCode);
        // The validator receives the raw invite code, while the request body uses the token
        // extracted from it.
        String validationError = RegistrationValidator.validateRegistration(
                this.inviteCode, trimmedUsername, trimmedEmail, trimmedRealName, this.password, this.deviceId, this.trusted);
        if (validationError != null) {
            return ComposeJava.boxResult(kotlin.ResultKt.createFailure(new CodedException(validationError, 400)), null);
        }
        kotlinx.serialization.json.JsonObjectBuilder jsonBuilder = new kotlinx.serialization.json.JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonBuilder, "username", trimmedUsername);
        JsonElementBuildersKt.put(jsonBuilder, "email", trimmedEmail);
        JsonElementBuildersKt.put(jsonBuilder, "password", this.password);
        JsonElementBuildersKt.put(jsonBuilder, "real_name", trimmedRealName);
        // invite_token is sent only when the extracted token is non-empty; otherwise the key is
        // left out.
        if (inviteToken.length() > 0) {
            JsonElementBuildersKt.put(jsonBuilder, "invite_token", inviteToken);
        }
        RequestBody body = RequestBody.create(jsonBuilder.build().toString(), ApiClient.Companion.getJSON_MEDIA_TYPE());
        Request.Builder requestBuilder = new Request.Builder();
        ApiClient authApi = this.api;
        // The register URL is rewritten for the current environment before use.
        requestBuilder.url(authApi.getEnvironment().rewriteForEnvironment(authApi.getRegisterUrl()));
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        try {
            // execute() blocks the calling thread until the response arrives.
            okhttp3.Response response = authApi.getHttpClient().newCall(request).execute();
            try {
                ResponseBody responseBody = response.body();
                String errorText = null;
                String bodyText = responseBody != null ? responseBody.string() : null;
                // A missing body is parsed as an empty string rather than passed as null.
                JsonObject json = JsonParsing.parseObject(bodyText == null ? "" : bodyText);
                if (response.isSuccessful()) {
                    String message = AgentUtils.optString(json, "message");
                    if (message == null) {
                        // When the server gives no message, a fixed fallback text is used.
                        message = "\u6ce8\u518c\u6210\u529f\uff0c\u7b49\u5f85\u7ba1\u7406\u5458\u5ba1\u6279";
                    }
                    // The company name is read from the nested "company" object; internal comes
                    // from a flag on the top-level object.
                    result = new RegisterResult(message, AgentUtils.optString(AgentUtils.optMap(json, "company"), "name"), AgentUtils.optFlag(json, "internal"));
                } else {
                    int statusCode = response.code();
                    String extractedError = ChatRelayUtils.extractErrorMessage(json);
                    if (extractedError != null) {
                        errorText = StringsKt.trim(extractedError).toString();
                    }
                    if (errorText == null) {
                        errorText = "";
                    }
                    String failureMessage;
                    if (errorText.length() > 0) {
                        // Server error text is trimmed and cut to at most 240 characters; when it
                        // is empty, a fixed text with the status code is used, e.g. status 409.
                        failureMessage = StringsKt.take(errorText, 240);
                    } else {
                        failureMessage = "\u6ce8\u518c\u5931\u8d25\uff08" + statusCode + "\uff09";
                    }
                    // The exception leaves through the inner catch, which closes the response, and
                    // is then turned into a failure Result by the generic Exception handler below.
                    throw new CodedException(failureMessage, statusCode);
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(response, null);
        } catch (CancellationException e) {
            // Cancellation is rethrown rather than turned into a Result, so cancelling the
            // coroutine still stops it.
            throw e;
        } catch (IOException e) {
            // Network errors become a failure with code 0 and a fixed message, which sets them
            // apart from HTTP status failures.
            result = kotlin.ResultKt.createFailure(new CodedException("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5", 0));
        } catch (Exception e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        return ComposeJava.boxResult(result, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RegisterAction(this.username, this.email, this.realName, this.inviteCode, this.password, this.deviceId, this.trusted, this.api, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RegisterAction) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
