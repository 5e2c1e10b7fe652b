/*
 * Coroutine body that downloads an update package over HTTP using OkHttp and reports cumulative
 * progress through a callback after every chunk. invoke makes a copy through create, which also
 * records the scope, then runs invokeSuspend once. The outcome is a Kotlin Result passed to
 * ComposeJava.boxResult: the destination file on success, or a failure holding the thrown
 * exception. The destination is only replaced after the part file's hash matches the release
 * record.
 */
package app.model;

import app.ui2.ComposeJava;
import kotlin.jvm.functions.Function1;
import app.ui2.MiscLambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

// 流式下载一个更新包：边读边计算 SHA-256（不整包驻留内存）。先下到临时文件，
// SHA-256 校验通过后替换为最终包。地址不在允许的域名下时拒绝下载；
// SHA-256 不匹配时删除最终包与临时文件。成功时返回最终包文件。
public final class UpdatePackageDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final UpdateRelease release;
   public final RemoteFetcher fetcher;
   public final File destination;
   /**
    * Called synchronously with an UpdateProgress after every written chunk, so a slow callback
    * delays the read loop.
    */
   public final Function1 progress;

   public UpdatePackageDownloader(UpdateRelease updateRelease, RemoteFetcher remoteFetcher, File file, Function1 conversationKeyLambda, Continuation continuation) {
      super(2, continuation);
      this.release = updateRelease;
      this.fetcher = remoteFetcher;
      this.destination = file;
      this.progress = conversationKeyLambda;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Each call builds a new copy through create and runs it, so no state is shared between runs.
      return ((UpdatePackageDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // The copy carries the same release, fetcher, destination and callback; scope is set
      // afterwards because the constructor has no parameter for it.
      UpdatePackageDownloader downloader = new UpdatePackageDownloader(this.release, this.fetcher, this.destination, this.progress, continuation);
      downloader.scope = obj;
      return downloader;
   }

   /**
    * Returns an Result holding the destination file on success, or a wrapped failure. Every
    * Throwable raised after the URL check is caught below and returned, not thrown.
    */
   @Override
   public final Object invokeSuspend(Object obj) {
      // Rethrows if the coroutine was resumed with a failure, before any work starts.
      ResultKt.throwOnFailure(obj);
      Object result;
      CoroutineScope coroutineScope = (CoroutineScope) this.scope;
      String str = this.release.url;
      // The host check runs before any network call; a rejected URL gives a failure Result with
      // IllegalArgumentException, and no file is touched.
      if (!RssFeedParser.isAllowedUrl(str)) {
         result = ResultKt.createFailure(new IllegalArgumentException("\u66f4\u65b0\u5305\u5730\u5740\u4e0d\u5728\u4e2d\u5fc3\u57df\u540d\u4e0b\uff0c\u5df2\u62d2\u7edd\u4e0b\u8f7d"));
      } else {
         RemoteFetcher remoteFetcher = this.fetcher;
         File file = this.destination;
         // result starts as the destination file and keeps that value unless the outer catch
         // replaces it with a failure.
         result = file;
         Function1 conversationKeyLambda = this.progress;
         try {
            Request.Builder builder = new Request.Builder();
            builder.url(str);
            builder.get();
            Request request = builder.build();
            // The fetcher's delegate is cast to OkHttpClient, and execute blocks until the
            // response headers arrive.
            Response response = ((OkHttpClient) remoteFetcher.getDelegate()).newCall(request).execute();
            try {
               boolean successful = response.isSuccessful();
               int code = response.code();
               // A non-successful status throws CodedException carrying the HTTP code, which the
               // outer catch turns into a failure Result.
               if (!successful) {
                  throw new CodedException("\u4e0b\u8f7d\u5931\u8d25\uff08HTTP " + code + "\uff09", code);
               }
               ResponseBody responseBody = response.body();
               if (responseBody == null) {
                  throw new CodedException("\u4e0b\u8f7d\u5931\u8d25\uff1a\u54cd\u5e94\u4e3a\u7a7a", code);
               }
               long total = responseBody.contentLength();
               // 响应未给出长度时退回到发版信息里的大小
               Long total2 = total > 0L ? Long.valueOf(total) : null;
               // E.g. a contentLength of -1 (unknown) or 0 with a release sizeBytes of 5000000
               // gives a totalBytes of 5000000; any positive length is used as is.
               long totalBytes = total2 != null ? total2.longValue() : this.release.sizeBytes;
               File parentFile = file.getParentFile();
               if (parentFile != null) {
                  // Parent directories are created first so the part and destination files can be
                  // written; the mkdirs result is not checked.
                  parentFile.mkdirs();
               }
               MessageDigest digest = MessageDigest.getInstance("SHA-256");
               // Bytes go into a separate part file, so the destination is only written by
               // moveReplacing after verification.
               File part = AtomicFiles.createPartFile(file);
               try {
                  InputStream input = responseBody.source().inputStream();
                  try {
                     FileOutputStream fileOutputStream = new FileOutputStream(part);
                     try {
                        // 64 KiB buffer; read returns -1 at end of stream, and a return of 0 also
                        // ends the loop.
                        byte[] buffer = new byte[65536];
                        long downloaded = 0L;
                        while (true) {
                           int read = input.read(buffer);
                           if (read <= 0) {
                              break;
                           }
                           fileOutputStream.write(buffer, 0, read);
                           digest.update(buffer, 0, read);
                           downloaded += read;
                           // Progress is cumulative: after three full chunks downloaded is 196608,
                           // always paired with the same totalBytes.
                           conversationKeyLambda.invoke(new UpdateProgress(downloaded, totalBytes));
                        }
                        // Flush and fsync push the written bytes to storage before the hash check
                        // and move; a Throwable from sync is caught here and does not stop the
                        // download.
                        fileOutputStream.flush();
                        try {
                           fileOutputStream.getFD().sync();
                        } catch (Throwable th2) {
                           ResultKt.createFailure(th2);
                        }
                     } catch (Throwable th) {
                        // closeFinally closes the output stream on the error path too, then the
                        // original throwable is rethrown.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                     }
                     CloseableKt.closeFinally(fileOutputStream, null);
                  } catch (Throwable th) {
                     CloseableKt.closeFinally(input, th);
                     throw th;
                  }
                  CloseableKt.closeFinally(input, null);
                  // The digest covers exactly the bytes that were written to the part file, in the
                  // same order.
                  byte[] hash = digest.digest();
                  Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                  // Each hash byte is mapped by MiscLambda(19) and the results are joined with no
                  // separator, then compared to release.sha256 by exact, case-sensitive string
                  // equality.
                  if (!ArraysKt.joinToString(hash, "", "", "", -1, "...", new MiscLambda(19)).equals(this.release.sha256)) {
                     // On a mismatch the destination file is deleted and IllegalStateException is
                     // thrown; the catch below then deletes the part file as well.
                     file.delete();
                     throw new IllegalStateException("\u66f4\u65b0\u5305\u6821\u9a8c\u4e0d\u901a\u8fc7\uff0c\u5df2\u5220\u9664\uff1b\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                  }
                  // Only a part file whose hash matched reaches this move onto the destination.
                  AtomicFiles.moveReplacing(part, file);
               } catch (Throwable th) {
                  // Any failure while streaming, hashing or moving deletes the part file before
                  // the error is rethrown.
                  part.delete();
                  throw th;
               }
               // The part path is also deleted on the success path, whatever moveReplacing left
               // behind.
               part.delete();
            } catch (Throwable th) {
               CloseableKt.closeFinally(response, th);
               throw th;
            }
            CloseableKt.closeFinally(response, null);
         } catch (Throwable th3) {
            // Every Throwable from the request, status and body checks, streaming, hash check or
            // move becomes a failure Result instead of propagating.
            result = ResultKt.createFailure(th3);
         }
      }
      // The success file or the failure Result is boxed through ComposeJava.boxResult with a null
      // exception argument.
      return ComposeJava.boxResult(result, null);
   }

}
