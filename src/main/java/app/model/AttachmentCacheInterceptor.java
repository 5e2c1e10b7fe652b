/*
 * Serves GET attachment requests from a local blob cache and fills that cache from successful
 * network responses, as an OkHttp interceptor. Non-GET requests go straight to the chain. A cache
 * hit with non-empty bytes returns a built 200 response with an octet-stream body and a hit
 * header, and the chain is never called. On a miss the request proceeds, and a successful body is
 * read whole up to a size limit, stored under the same name and returned in a rebuilt response.
 * Any failure is rethrown unchecked after the response is closed.
 */
package app.model;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;
import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.ResponseBody;
import java.io.File;
import java.io.IOException;

public final class AttachmentCacheInterceptor implements Interceptor {
    public final BlobCache cache;
    /**
     * Upper bound for a cached body: 500 * 1024 * 1024 = 524,288,000 bytes; larger bodies fail
     * instead of being cached.
     */
    public final long maxBodyBytes = 500 * 1024 * 1024;

    public AttachmentCacheInterceptor(BlobCache blobCache) {
        this.cache = blobCache;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            if (!Intrinsics.areEqual(request.method(), "GET")) {
                return chain.proceed(request);
            }
            // The name derived from the URL is the cache key for both the lookup below and the put
            // after a network fetch, so both must use the same derivation.
            String name = AgentUtils.attachmentNameFromUrl(request.url().toString());
            // Serve the attachment from the local blob cache when a non-empty copy exists.
            File file = this.cache.get(name, "blob");
            if (file != null) {
                Object result;
                byte[] bArr;
                // A cached file that cannot be read becomes null here, so the request falls
                // through to the network instead of failing.
                try {
                    result = FilesKt.readBytes(file);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                if (result instanceof Result.Failure) {
                    bArr = null;
                } else {
                    bArr = (byte[]) result;
                }
                // An empty cached file counts as a miss, so a zero-length entry never hides the
                // real attachment.
                if (bArr != null && bArr.length != 0) {
                    Headers.Builder headersBuilder = new Headers.Builder();
                    Protocol protocol = Protocol.HTTP_1_1;
                    headersBuilder.set("Content-Type", "application/octet-stream");
                    headersBuilder.set("X-Eda-Attachment-Cache", "hit");
                    Buffer buffer = new Buffer();
                    buffer.write(bArr);
                    ResponseBody responseBody = ResponseBody.create(MediaType.parse("application/octet-stream"), bArr.length, buffer);
                    // The response is built by hand with no network or cache response attached;
                    // the header set just above tells callers it came from the cache.
                    return new Response(request, protocol, "OK", 200, null, headersBuilder.build(), responseBody, null, null, null, 0L, 0L, null);
                }
            }
            Response response = chain.proceed(request);
            if (!response.isSuccessful()) {
                return response;
            }
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            }
            try {
                BufferedSource source = body.source();
                // request(n) is false only when the source ends before n bytes, so false means the
                // body has at most maxBodyBytes; a 600 MiB body makes it true and reaches the
                // throw below.
                if (!source.request(this.maxBodyBytes + 1)) {
                    byte[] readByteArray = source.readByteArray();
                    // The original body has been read in full, so the response is closed to
                    // release its connection; the returned copy carries an in-memory buffer
                    // instead.
                    response.close();
                    this.cache.put(name, readByteArray);
                    Response.Builder newBuilder = response.newBuilder();
                    Buffer buffer = new Buffer();
                    buffer.write(readByteArray);
                    // The new body keeps the server's content type but takes its length from the
                    // bytes actually read.
                    newBuilder.body(ResponseBody.create(body.contentType(), readByteArray.length, buffer));
                    return newBuilder.build();
                }
                throw new IOException("图片过大");
            } catch (Exception e) {
                // Closing here releases the connection whether reading, caching or the size check
                // failed.
                response.close();
                throw e;
            }
        } catch (Throwable thrown) {
            // The chain's checked IOException is rethrown as-is, although intercept declares no
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
