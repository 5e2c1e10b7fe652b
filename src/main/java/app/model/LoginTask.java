/*
 * Performs a login as a coroutine body. It posts the username, password and device details as JSON
 * to the environment's login URL and turns the response into either a LoginResult or a failure
 * value. A 2xx response still fails when it is flagged pending, lacks a token, or names a client
 * endpoint the environment does not accept. Error responses raise a CodedException carrying the
 * HTTP status and a message, taken from the server or chosen by status code. Exceptions other than
 * cancellation are caught and returned as a failure value, and any IOException is replaced by a
 * code-0 network error.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * The captured arguments are copied into every new instance made by create, so each run sends the
 * same credentials and device data.
 */
public final class LoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient context;
    public final String username;
    public final String password;
    public final String deviceId;
    public final String deviceName;

    public LoginTask(ApiClient context, String username, String password, String deviceId, String deviceName, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and starts it with Unit, so the
        // same task can be launched more than once without sharing state.
        return ((LoginTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginTask(this.context, this.username, this.password, this.deviceId, this.deviceName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        // Rethrows at once if the coroutine was resumed with a failure, before any request is
        // built.
        ResultKt.throwOnFailure(result);
        JsonObjectBuilder jsonBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonBuilder, "username", this.username);
        JsonElementBuildersKt.put(jsonBuilder, "password", this.password);
        JsonElementBuildersKt.put(jsonBuilder, "device_id", this.deviceId);
        JsonElementBuildersKt.put(jsonBuilder, "device_name", this.deviceName);
        // The platform field is fixed; only the four constructor values vary between calls.
        JsonElementBuildersKt.put(jsonBuilder, "platform", "android");
        final RequestBody bytesRequestBody = RequestBody.create(jsonBuilder.build().toString(), ApiClient.Companion.getJSON_MEDIA_TYPE());
        final Request.Builder uploadApi = new Request.Builder();
        // The login URL goes through the environment's rewrite before use, so the same ApiClient
        // can target whichever ServerEnvironment it holds.
        uploadApi.url(this.context.getEnvironment().rewriteForEnvironment(this.context.getLoginUrl()));
        uploadApi.method("POST", bytesRequestBody);
        final Request request = uploadApi.build();
        try {
            // execute blocks until the response arrives; OkHttp network errors and body read
            // errors surface as IOException and become the code-0 failure below.
            Response response = this.context.getHttpClient().newCall(request).execute();
            Object value;
            try {
                final ResponseBody responseBody = response.body();
                String bodyText = responseBody != null ? responseBody.string() : null;
                // A missing body becomes the empty string, so parsing always receives a string,
                // and both branches then read fields from the same parsed object.
                JsonObject json = JsonParsing.parseObject(bodyText == null ? "" : bodyText);
                if (response.isSuccessful()) {
                    int statusCode = response.code();
                    // A "pending" flag rejects the login with code 403 even though the HTTP status
                    // was successful.
                    if (AgentUtils.optFlag(json, "pending")) {
                        throw new CodedException("\u8d26\u53f7\u5f85\u5ba1\u6279\u3001\u5df2\u7981\u7528\u6216\u516c\u53f8\u5df2\u505c\u7528", 403);
                    }
                    String strOptString = AgentUtils.optString(json, "token");
                    // The token is looked up at the top level first, then under "data"; a blank
                    // token is treated the same as a missing one and fails with the HTTP status
                    // code.
                    String strOptString2 = strOptString == null ? AgentUtils.optString(AgentUtils.optMap(json, "data"), "token") : strOptString;
                    if (strOptString2 == null) {
                        strOptString2 = null;
                    } else if (StringsKt.isBlank(strOptString2)) {
                        strOptString2 = null;
                    }
                    if (strOptString2 == null) {
                        throw new CodedException("\u670d\u52a1\u5668\u8fd4\u56de\u7684\u767b\u5f55\u7ed3\u679c\u65e0\u6548", statusCode);
                    }
                    JsonObject objOptMap = AgentUtils.optMap(json, "client");
                    String string = AgentUtils.optString(objOptMap, "url");
                    // The client endpoint falls back to the environment's wsBase and a default
                    // protocol when the response omits them, and the pair must pass
                    // isAcceptedEndpoint before any result is built.
                    String wsBase = string == null ? this.context.getEnvironment().wsBase : string;
                    String string2 = AgentUtils.optString(objOptMap, "protocol");
                    if (string2 == null) {
                        string2 = "eda-claw-client/1";
                    }
                    if (!this.context.getEnvironment().isAcceptedEndpoint(wsBase, string2)) {
                        throw new CodedException("\u767b\u5f55\u8fd4\u56de\u4e86\u4e0d\u53d7\u4fe1\u4efb\u7684\u5ba2\u6237\u7aef\u5730\u5740\uff0c\u8bf7\u8054\u7cfb\u7ba1\u7406\u5458", statusCode);
                    }
                    String returnedDeviceId = AgentUtils.optString(json, "device_id");
                    // The device_id from the server wins; when it is absent, the id sent in the
                    // request is kept.
                    value = new LoginResult(strOptString2, PayloadMapper.parseUser(AgentUtils.optMap(json, "user")), PayloadMapper.parseAgents(json), returnedDeviceId == null ? this.deviceId : returnedDeviceId, wsBase, string2);
                } else {
                    int statusCode = response.code();
                    String envelopeMessage = ChatRelayUtils.extractErrorMessage(json);
                    String errorCode = AgentUtils.optString(json, "code");
                    ServerEnvironment environment = this.context.getEnvironment();
                    Intrinsics.checkNotNullParameter(environment, "environment");
                    // Picks the error text. A non-blank server message is used, cut to its first
                    // 240 characters. Otherwise the status decides: 400, 401 and 429 each have
                    // their own text, 403 keeps the default, and any other code, such as 500, gets
                    // the generic retry text.
                    String trimmedMessage = envelopeMessage != null ? StringsKt.trim(envelopeMessage).toString() : null;
                    if (trimmedMessage == null) {
                        trimmedMessage = "";
                    }
                    // 403 and unexpected codes without a server message keep this text.
                    String message2 = "\u8d26\u53f7\u5f85\u5ba1\u6279\u3001\u5df2\u7981\u7528\u6216\u516c\u53f8\u5df2\u505c\u7528";
                    if (trimmedMessage.length() > 0) {
                        message2 = StringsKt.take(trimmedMessage, 240);
                    } else if (statusCode != 400) {
                        if (statusCode != 401) {
                            if (statusCode != 403) {
                                message2 = statusCode != 429
                                        ? "\u767b\u5f55\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                                        : "\u5c1d\u8bd5\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                            }
                        } else {
                            message2 = "\u7528\u6237\u540d\u6216\u5bc6\u7801\u9519\u8bef";
                        }
                    } else {
                        message2 = "\u8bf7\u586b\u5199\u5b8c\u6574\u767b\u5f55\u4fe1\u606f";
                    }
                    // Only in the CANARY environment, a user_not_found code or that exact server
                    // message appends an extra line to whichever text was chosen.
                    if (environment == ServerEnvironment.CANARY && (Intrinsics.areEqual(errorCode, "user_not_found") || Intrinsics.areEqual(envelopeMessage, "\u8d26\u53f7\u4e0d\u5b58\u5728"))) {
                        message2 = message2.concat("\n\u5f53\u524d\u662f\u6d4b\u8bd5\u7248\uff0c\u8fde\u63a5\u6d4b\u8bd5\u73af\u5883\uff1b10 \u6708 13 \u65e5\u540e\u65b0\u5efa\u7684\u8d26\u53f7\u8bf7\u7528\u6b63\u5f0f\u7248\u767b\u5f55\u3002");
                    }
                    throw new CodedException(message2, statusCode);
                }
            } catch (Throwable th) {
                // closeFinally closes the response, attaching any close failure to th, before the
                // original error is rethrown, so failed paths also release the response.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
            outcome = value;
        } catch (CancellationException e_3) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failed login.
            throw e_3;
        } catch (IOException iOException) {
            outcome = ResultKt.createFailure(new CodedException("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5", 0));
        } catch (Exception exc) {
            // Exceptions raised above that are neither cancellation nor IOException, such as one
            // from the result checks, become failure results here instead of escaping the
            // coroutine.
            outcome = ResultKt.createFailure(exc);
        }
        // The outcome is either the LoginResult itself or a Kotlin Result failure built by
        // createFailure; boxResult receives it unchanged.
        return ComposeJava.boxResult(outcome, null);
    }
}
