/*
 * Coroutine body that loads registration options for an ApiClient. It GETs the register-options
 * URL after rewriting it for the environment, parses the body as a JSON object and maps that to
 * RegisterOptions. A failed call, a non-success response or an exception while reading, parsing or
 * closing falls back to RegisterOptions.DEFAULT. CancellationException is rethrown at each step so
 * coroutine cancellation still propagates.
 */
package app.model;

import java.util.concurrent.CancellationException;
import okhttp3.Request;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class BodyReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient this$0;

    public BodyReader(ApiClient registrationApi, Continuation continuation) {
        super(2, continuation);
        this.this$0 = registrationApi;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance bound to the same ApiClient.
        return ((BodyReader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BodyReader(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response response;
        // Rethrows if the coroutine resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(obj);
        Request.Builder nsRequest = new Request.Builder();
        ApiClient api = this.this$0;
        nsRequest.url(api.getEnvironment().rewriteForEnvironment(api.getRegisterOptionsUrl()));
        nsRequest.get();
        Request call = nsRequest.build();
        try {
            // execute is blocking, so the thread running this coroutine waits for the response.
            response = api.getHttpClient().newCall(call).execute();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return RegisterOptions.DEFAULT;
        }
        RegisterOptions result;
        try {
            if (!response.isSuccessful()) {
                result = RegisterOptions.DEFAULT;
            } else {
                ResponseBody body = response.body();
                // A missing body is parsed as an empty string instead of being passed on as null.
                String str = body != null ? body.string() : null;
                result = PayloadMapper.parseInviteSettings(JsonParsing.parseObject(str == null ? "" : str));
            }
        } catch (Throwable th) {
            // Closes the response with the original throwable attached, then rethrows it into the
            // catches below. Any Exception other than cancellation therefore becomes DEFAULT,
            // while a Throwable that is not an Exception escapes.
            try {
                CloseableKt.closeFinally(response, th);
                throw th;
            } catch (CancellationException e2) {
                throw e2;
            } catch (Exception unused2) {
                return RegisterOptions.DEFAULT;
            }
        }
        try {
            // Success path: closes the response normally before returning the parsed options.
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (CancellationException e3) {
            throw e3;
        } catch (Exception unused3) {
            return RegisterOptions.DEFAULT;
        }
    }
}
