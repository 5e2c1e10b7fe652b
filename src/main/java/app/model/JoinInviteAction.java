/*
 * Resolves an invite code or link by calling the invite endpoint and checking its JSON reply.
 * invokeSuspend normalises the code, builds the request URL with the code as the token query
 * parameter, and runs a blocking GET. It then turns the body into InviteInfo, or into a
 * CodedException carrying the HTTP status or 0. create copies the service and input into a fresh
 * instance, which invoke then runs.
 */
package app.model;

import app.ui2.ComposeJava;
import java.io.IOException;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Coroutine body that turns an invite code or link into InviteInfo. Every outcome, success or
 * failure, is returned wrapped in Result. Only cancellation escapes as a thrown exception.
 */
public final class JoinInviteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw user input; it is passed through extractInviteCode before any use.
     */
    public final String $inviteCode;
    public final ApiClient $service;

    public JoinInviteAction(ApiClient service, String inviteCode, Continuation continuation) {
        super(2, continuation);
        this.$inviteCode = inviteCode;
        this.$service = service;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JoinInviteAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new JoinInviteAction(this.$service, this.$inviteCode, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ApiClient service = this.$service;
        String invalidLinkMessage = "邀请链接无效或已停用";
        // Rethrows if this coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        String code = AgentUtils.extractInviteCode(this.$inviteCode);
        // An empty code fails early with status 400 and no network call.
        if (code.length() == 0) {
            Result.Failure failure = (Result.Failure) ResultKt.createFailure(new CodedException("请填写邀请码或邀请链接", 400));
            return ComposeJava.boxResult(failure, failure instanceof Result.Failure ? ((Result.Failure) failure).exception : null);
        }
        HttpUrl url;
        // Any error while rewriting or parsing the endpoint URL becomes a failure with code 0, so
        // a URL that fails to parse never reaches the HTTP client.
        try {
            String endpointUrl = service.getEnvironment().rewriteForEnvironment(service.getInviteUrl());
            HttpUrl.Builder builder = new HttpUrl.Builder();
            builder.parse$okhttp(null, endpointUrl);
            HttpUrl.Builder urlBuilder = builder.build().newBuilder();
            // addQueryParameter encodes the code, so characters such as & or spaces cannot break
            // the query.
            urlBuilder.addQueryParameter("token", code);
            url = urlBuilder.build();
        } catch (Exception e) {
            Result.Failure failure = (Result.Failure) ResultKt.createFailure(new CodedException("邀请链接无效或已停用", 0));
            return ComposeJava.boxResult(failure, failure instanceof Result.Failure ? ((Result.Failure) failure).exception : null);
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.get();
        Request request = requestBuilder.build();
        Object outcome;
        try {
            // execute blocks the calling thread until the response arrives.
            Response response = service.getHttpClient().newCall(request).execute();
            // The response is closed after reading, passing along any failure that occurred
            try {
                ResponseBody body = response.body();
                String text = body != null ? body.string() : null;
                // A missing body is parsed as an empty string.
                JsonObject json = JsonParsing.parseObject(text == null ? "" : text);
                boolean successful = response.isSuccessful();
                int status = response.code();
                if (!successful) {
                    String errorMessage = ChatRelayUtils.extractErrorMessage(json);
                    String trimmed = errorMessage != null ? StringsKt.trim(errorMessage).toString() : null;
                    String detail = trimmed != null ? trimmed : "";
                    // Server error text is trimmed and cut to 240 characters. If it is empty, the
                    // fixed invalid-link message is used instead, and the HTTP status is kept
                    // either way.
                    throw new CodedException(detail.length() > 0 ? StringsKt.take(detail, 240) : invalidLinkMessage, status);
                }
                String companyName = AgentUtils.optString(AgentUtils.optMap(json, "company"), "name");
                boolean internal = AgentUtils.optFlag(json, "internal");
                // A successful status still fails when the JSON has an error field, or when it
                // names no company and is not marked internal. For example, an internal invite
                // without a company is accepted.
                if (AgentUtils.optString(json, "error") != null || (companyName == null || StringsKt.isBlank(companyName)) && !internal) {
                    throw new CodedException("邀请链接无效或已停用", status);
                }
                outcome = new InviteInfo(code, companyName, internal);
            } catch (Throwable t) {
                CloseableKt.closeFinally(response, t);
                throw t;
            }
            CloseableKt.closeFinally(response, null);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // IO errors, such as an unreachable host, become a fixed network message with code 0.
            // Any other exception is returned as the failure unchanged.
            if (e instanceof IOException) {
                outcome = ResultKt.createFailure(new CodedException("网络连接失败，请检查网络后重试", 0));
            } else {
                outcome = ResultKt.createFailure(e);
            }
        }
        return ComposeJava.boxResult(outcome, outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
    }
}
