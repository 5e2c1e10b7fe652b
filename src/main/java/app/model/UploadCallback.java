/*
 * OkHttp callback that finishes one suspended upload by turning the HTTP response into either a
 * parsed attachment or an exception and resuming continuation with that outcome. A 413 reply and a
 * timed-out video get dedicated CodedException messages. Every other reply has its body read under
 * a size cap, parsed as JSON and handed to uploader, which either builds the attachment or
 * supplies the failure to throw. The response is closed before continuation resumes.
 */
package app.model;

import java.io.IOException;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.serialization.json.JsonObject;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okio.BufferedSource;

public final class UploadCallback implements Callback {
    public final CancellableContinuation continuation;
    /**
     * Client-side size limit, passed into the too-large message and into parseAttachment.
     */
    public final long maxBytes;
    public final String fileName;
    public final String contentType;
    public final AttachmentUploader uploader;

    public UploadCallback(CancellableContinuation continuation, long maxBytes, String fileName, String contentType, AttachmentUploader uploader) {
        this.continuation = continuation;
        this.maxBytes = maxBytes;
        this.fileName = fileName;
        this.contentType = contentType;
        this.uploader = uploader;
    }

    /**
     * A transport failure resumes with the exception passed through ResultKt.createFailure. No response is read.
     */
    @Override
    public final void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.continuation.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        int code = response.code();
        long maxBytes = this.maxBytes;
        Object result;
        try {
            Throwable failure = null;
            try {
                if (code == 413) {
                    // 服务端可在顶层或 data 中给出 max_bytes；解析失败或非正数时视为未知
                    Object limit;
                    // The limit lookup is wrapped so that a bad or non-JSON 413 body never hides
                    // the 413 error; a failure becomes a Result.Failure and is read as an unknown
                    // limit.
                    try {
                        JsonObject json = JsonParsing.parseObject(response.body().string());
                        Long value = AgentUtils.optLong(json, "max_bytes");
                        // The top-level value wins when positive; otherwise data.max_bytes is
                        // tried, so {"max_bytes":0,"data":{"max_bytes":1048576}} yields 1048576.
                        if (value == null || value.longValue() <= 0L) {
                            value = null;
                            JsonObject data = AgentUtils.optMap(json, "data");
                            if (data != null) {
                                Long nested = AgentUtils.optLong(data, "max_bytes");
                                if (nested != null && nested.longValue() > 0L) {
                                    value = nested;
                                }
                            }
                        }
                        limit = value;
                    } catch (Throwable th) {
                        limit = ResultKt.createFailure(th);
                    }
                    Long serverLimit = (Long) (limit instanceof Result.Failure ? null : limit);
                    throw new CodedException(PayloadMapper.fileTooLargeMessage(maxBytes, serverLimit), 413);
                }
                // 408 and 504 only change the message for video uploads; other files, and videos
                // whose extension is outside the set, fall through to the body handling below.
                Set retryable = SetsKt.setOf(new Integer[]{408, 504});
                if (retryable.contains(code)) {
                    // 超时且为视频时给出专门提示
                    String name = this.fileName;
                    String type = this.contentType;
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(type, "contentType");
                    if (StringsKt.startsWith(type, "video/", true)) {
                        Set videoExtensions = SetsKt.setOf(new String[]{"mp4", "mov", "m4v", "webm"});
                        // The extension is the text after the last dot, lowercased, so clip.MOV
                        // with type Video/mp4 matches; a name without a dot gives an empty
                        // extension and no match.
                        String extension = StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        if (videoExtensions.contains(extension)) {
                            throw new CodedException("网络较慢，视频没传完，换个小一点的或换个网络", code);
                        }
                    }
                }
                ResponseBody body = response.body();
                BufferedSource source;
                if (body == null || (source = body.source()) == null) {
                    throw new IOException("上传响应为空");
                }
                // request(65537) is true once at least 65537 bytes are available, so bodies up to
                // 65536 bytes are read and anything larger fails after only 65537 bytes are
                // buffered.
                if (source.request(65537L)) {
                    throw new IOException("上传响应过大");
                }
                JsonObject json = JsonParsing.parseObject(source.readUtf8());
                // The body is parsed before the status check so that uploadFailure receives the
                // server's JSON.
                if (!response.isSuccessful()) {
                    throw this.uploader.uploadFailure(code, json, this.fileName, this.contentType);
                }
                result = this.uploader.parseAttachment(json, this.fileName, this.contentType, maxBytes);
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                // closeFinally closes the response on both paths and, when closing fails after an
                // earlier error, keeps the earlier error as the one thrown.
                CloseableKt.closeFinally(response, failure);
            }
        } catch (Throwable th) {
            // Every throwable, including the CodedExceptions above, becomes the result, so
            // continuation.resumeWith is reached once.
            result = ResultKt.createFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
