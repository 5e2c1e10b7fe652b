/*
 * Coroutine body that asks the service for a web handoff url. It posts either the redirect or the
 * target value with the bearer token, reads url from the JSON reply and returns it only if it
 * matches the expected callback. create copies the captured api, token and both urls onto a fresh
 * instance, and invoke builds one and runs it at once. Network and server failures come back as a
 * failed Result holding a CodedException or the caught exception rather than being thrown, while
 * cancellation is rethrown.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RelayRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ApiClient authApi;
   public final String token;
   public final String redirectUrl;
   public final String targetUrl;

   public RelayRequestCoroutine(ApiClient authApi, String token, String redirectUrl, String targetUrl, Continuation completion) {
      super(2, completion);
      this.authApi = authApi;
      this.token = token;
      this.redirectUrl = redirectUrl;
      this.targetUrl = targetUrl;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RelayRequestCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String redirectUrl = this.redirectUrl;
      String targetUrl = this.targetUrl;
      return new RelayRequestCoroutine(this.authApi, this.token, redirectUrl, targetUrl, completion);
   }

   // Posts the redirect or target and accepts the returned url only if it is the expected handoff callback
   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any request is sent.
      ResultKt.throwOnFailure(result);
      LinkedHashMap map = new LinkedHashMap<>();
      String value = this.redirectUrl;
      String key;
      // A non-null redirect wins; the target is sent only when redirect is null, giving a one-key
      // body such as {"redirect": value}.
      if (value != null) {
         key = "redirect";
      } else {
         value = this.targetUrl;
         key = "target";
      }

      map.put(key, JsonElementKt.JsonPrimitive(value));
      RequestBody requestBody = RequestBody.create(new JsonObject(map).toString(), ApiClient.Companion.getJSON_MEDIA_TYPE());
      Request.Builder builder = new Request.Builder();
      ApiClient api = this.authApi;
      builder.url(api.getEnvironment().rewriteForEnvironment(api.getWebHandoffUrl()));
      builder.header("Authorization", "Bearer " + this.token);
      builder.method("POST", requestBody);
      Request request = builder.build();
      Object outcome;
      try {
         // execute runs the call synchronously and blocks the current thread until the response
         // arrives.
         Response response = api.getHttpClient().newCall(request).execute();
         String url;
         try {
            ResponseBody responseBody = response.body();
            String text;
            if (responseBody != null) {
               text = responseBody.string();
            } else {
               text = null;
            }

            // A missing body is parsed as an empty string rather than null.
            JsonObject payload = JsonParsing.parseObject(text == null ? "" : text);
            // A non-2xx status becomes a CodedException carrying the HTTP code and either the
            // server's message or the generic network-failure text; it passes through the close
            // handler to the outer catch.
            if (!response.isSuccessful()) {
               int code = response.code();
               String message = ChatRelayUtils.extractErrorMessage(payload);
               String errorText = message == null ? "网络连接失败，请检查网络后重试" : message;
               throw new CodedException(errorText, code);
            }

            url = AgentUtils.optString(payload, "url");
         } catch (Throwable e) {
            // Closes the response while keeping the original exception as the primary one, then
            // rethrows it.
            CloseableKt.closeFinally(response, e);
            throw e;
         }

         CloseableKt.closeFinally(response, null);
         // A missing url, or one that is not the expected callback for this environment, is
         // reported with code 502.
         if (url != null && ChatRelayUtils.isMatchingOAuthCallback(url, api.getEnvironment().rewriteForEnvironment("https://service.example/api/auth/web-handoff"))) {
            outcome = url;
         } else {
            outcome = ResultKt.createFailure(new CodedException("网络连接失败，请检查网络后重试", 502));
         }
      } catch (CancellationException e) {
         throw e;
      } catch (IOException e) {
         // I/O errors such as a dropped connection get code 0, since no HTTP status was received.
         outcome = ResultKt.createFailure(new CodedException("网络连接失败，请检查网络后重试", 0));
      } catch (Exception e) {
         outcome = ResultKt.createFailure(e);
      }

      return ComposeJava.boxResult(outcome, null);
   }
}
