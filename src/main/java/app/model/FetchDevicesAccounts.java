/*
 * Coroutine body that fetches the prerelease allowlist from the client's base URL and turns it
 * into a PrereleaseAllowlist or null. invokeSuspend runs a blocking GET, parses the body as a JSON
 * object and collects the device and account sets through PayloadMapper. It closes the response on
 * every path, and a non-success status, an unparsable body or two empty sets all give null.
 */
package app.model;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.CloseableKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchDevicesAccounts extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EdaClient source;

    public FetchDevicesAccounts(EdaClient source, Continuation uiScope) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, uiScope);
        this.source = source;
    }

    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a fresh copy made by create, so no state carries over between
        // runs.
        return ((FetchDevicesAccounts) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object instance, Continuation rawCompletion) {
        return new FetchDevicesAccounts(this.source, rawCompletion);
    }

    // Fetches the device/account allowlist; any failure except cancellation yields null.
    public final Object invokeSuspend(Object $result) {
        // If the coroutine was resumed with a failure, this rethrows it before any request is
        // sent.
        ResultKt.throwOnFailure($result);

        Response response;
        try {
            OkHttpClient client = this.source.client;
            Request.Builder builder = new Request.Builder();
            builder.url(this.source.baseUrl);
            // Tells caches not to reuse a stored response without revalidating it first.
            builder.header("Cache-Control", "no-cache");
            builder.get();
            // OkHttp's execute blocks the calling thread; it does not suspend.
            response = client.newCall(builder.build()).execute();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return null;
        }

        Object result;
        try {
            result = null;
            // A non-2xx status leaves result null, and the response is still closed below.
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                String text;
                if (body != null) {
                    text = body.string();
                } else {
                    text = null;
                }

                Object object;
                try {
                    // A missing body is parsed as an empty string instead of being passed on as
                    // null.
                    JsonObject backendPayload = JsonParsing.parseObject(text == null ? "" : text);
                    if (backendPayload == null) {
                        object = null;
                    } else {
                        Set devices = PayloadMapper.sha256Set(backendPayload, "devices");
                        Set accounts = PayloadMapper.sha256Set(backendPayload, "accounts");
                        // Example: no devices and one account hash still gives an allowlist; only
                        // two empty sets give null.
                        if (devices.isEmpty() && accounts.isEmpty()) {
                            object = null;
                        } else {
                            object = new PrereleaseAllowlist(devices, accounts);
                        }
                    }
                } catch (Throwable throwable) {
                    // Parse and mapping errors become a Result failure, which the next check turns
                    // into null.
                    object = ResultKt.createFailure(throwable);
                }

                if (object instanceof Result.Failure) {
                    object = null;
                }

                result = object;
            }
        } catch (Throwable riEx) {
            try {
                CloseableKt.closeFinally(response, riEx);
                throw riEx;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e2) {
                return null;
            }
        }

        try {
            // The normal path closes the response with no cause before returning the parsed
            // allowlist or null.
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return null;
        }
    }
}
