/*
 * Coroutine body that looks for an app update across a list of feed URLs and yields the newest
 * acceptable release. invoke builds a fresh job through create and runs invokeSuspend.
 * invokeSuspend fetches each URL in order with a blocking HTTP GET, parses the body with
 * RssFeedParser.parseRss and filters the releases by build and minimum SDK. The outcome goes to
 * ComposeJava.boxResult, either as a release (possibly null) or as the last error.
 */
package app.model;

import app.ui2.ComposeJava;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final List sources;
   /**
    * A release qualifies when its build exceeds minVersion and differs from skipVersion, and its
    * minimumSdk is at most maxVersion.
    */
   public final int minVersion;
   public final int maxVersion;
   public final int skipVersion;
   /**
    * Supplies the OkHttp client through getDelegate and the per-call timeout in milliseconds
    * through getLimit.
    */
   public final RemoteFetcher config;

   public FetchUpdateJob(List sources, int minVersion, int maxVersion, int skipVersion, RemoteFetcher config, Continuation completion) {
      super(2, completion);
      this.sources = sources;
      this.minVersion = minVersion;
      this.maxVersion = maxVersion;
      this.skipVersion = skipVersion;
      this.config = config;
   }

   public final Object invoke(Object value, Object completion) {
      return ((FetchUpdateJob)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Continuation create(Object value, Continuation completion) {
      FetchUpdateJob job = new FetchUpdateJob(this.sources, this.minVersion, this.maxVersion, this.skipVersion, this.config, completion);
      job.scope = value;
      return job;
   }

   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      Object best = null;
      Throwable lastError = null;

      // Try each source in turn; the first one that yields a non-empty list decides the result.
      for(String url : (List<String>)this.sources) {
         RemoteFetcher fetcher = this.config;
         Object outcome;
         try {
            OkHttpClient client = (OkHttpClient)fetcher.getDelegate();
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.get();
            Call call = client.newCall(builder.build());
            // The timeout spans the whole call, including reading the body, and execute blocks the
            // current thread.
            call.timeout().timeout(fetcher.getLimit(), TimeUnit.MILLISECONDS);
            Response response = call.execute();
            Throwable closeCause = null;
            try {
               boolean successful = response.isSuccessful();
               int code = response.code();
               // A non-2xx response becomes a CodedException carrying the HTTP status, which the
               // outer catch records as this source's error.
               if(!successful) {
                  throw new CodedException("更新源不可用（HTTP " + code + "）", code);
               }

               Regex pattern = RssFeedParser.sha256Pattern;
               ResponseBody body = response.body();
               String text;
               if(body != null) {
                  text = body.string();
               } else {
                  text = null;
               }

               if(text == null) {
                  text = "";
               }

               outcome = RssFeedParser.parseRss(text);
               // parseRss returns null for text it cannot read, and that also counts as a failure
               // for this source.
               if(outcome == null) {
                  throw new CodedException("更新源读不懂（" + url + "）", code);
               }
            } catch (Throwable error) {
               // Kept so closeFinally can attach any close failure to the original error before
               // rethrowing; the response is closed on every path.
               closeCause = error;
               throw error;
            } finally {
               CloseableKt.closeFinally(response, closeCause);
            }
         } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
         }

         boolean failed = outcome instanceof Result.Failure;
         if(failed) {
            // Only the most recent error is kept. An empty list from a later source does not clear
            // it.
            lastError = ((Result.Failure)outcome).exception;
            continue;
         }

         if(failed) {
            outcome = null;
         }

         List releases = (List)outcome;
         if(releases == null) {
            releases = EmptyList.INSTANCE;
         }

         // A non-empty list returns from here even when no release passes the filter, and in that
         // case the result is null.
         if(!releases.isEmpty()) {
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = releases.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               UpdateRelease release = (UpdateRelease)item;
               int build = release.build;
               if(build > this.minVersion && build != this.skipVersion && release.minimumSdk <= this.maxVersion) {
                  candidates.add(item);
               }
            }

            // Pick the candidate with the highest build number.
            Iterator candidateIterator = candidates.iterator();
            if(candidateIterator.hasNext()) {
               best = candidateIterator.next();
               if(candidateIterator.hasNext()) {
                  int bestBuild = ((UpdateRelease)best).build;

                  do {
                     Object next = candidateIterator.next();
                     int nextBuild = ((UpdateRelease)next).build;
                     // The comparison is strict, so among equal builds the first in feed order
                     // wins: for builds 12, 15, 15 the first 15 is returned.
                     if(bestBuild < nextBuild) {
                        best = next;
                        bestBuild = nextBuild;
                     }
                  } while(candidateIterator.hasNext());
               }
            }

            UpdateRelease newest = (UpdateRelease)best;
            return ComposeJava.boxResult(newest, null);
         }
      }

      // Reached only when no source gave a non-empty list. The result is the last error if any
      // source failed, and otherwise null.
      Object finalOutcome = lastError != null ? ResultKt.createFailure(lastError) : best;
      return ComposeJava.boxResult(finalOutcome, finalOutcome instanceof Result.Failure ? ((Result.Failure) finalOutcome).exception : null);
   }
}
