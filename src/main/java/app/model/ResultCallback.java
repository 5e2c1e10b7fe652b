/*
 * Bridges an OkHttp callback to a suspended coroutine. The caller builds it with a
 * CancellableContinuation and a branch number, then hands it to an OkHttp call, and whichever
 * callback fires resumes the continuation once with a value or a failure. branch decides how a
 * response is read: 0 returns the status code with the body parsed as JSON, 1 checks a 200 or 206
 * reply and passes the body stream to VideoContainerDetector.readHeader, and 2 turns a non-success
 * reply into a CodedException. 3 returns the body text and code as a boxed NameCount, and any
 * other value returns the body bytes and code as a boxed Packet. Each branch caps how much of the
 * body it reads.
 */
package app.model;

import java.io.IOException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Call;
import okio.BufferedSource;

public final class ResultCallback implements Callback {
    /**
     * Fixed at construction; 0 to 3 select the matching case in both callbacks, and any other
     * value takes the default case.
     */
    public final int branch;
    public final CancellableContinuation continuation;

    public ResultCallback(CancellableContinuation continuation, int branch) {
        this.branch = branch;
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Every branch handles a transport failure the same way, resuming the continuation with
        // ResultKt.createFailure(e).
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ResultKt.createFailure(e));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ResultKt.createFailure(e));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ResultKt.createFailure(e));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ResultKt.createFailure(e));
                break;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                this.continuation.resumeWith(ResultKt.createFailure(e));
                break;
        }
    }

    // Each branch reads and closes the response, then resumes the continuation with the value or the failure.
    @Override
    public final void onResponse(Call call, Response response) {
        String strY;
        Object objV;
        CancellableContinuation c = this.continuation;
        // Fallback text when a body or the Content-Range header is missing, so later steps see an
        // empty string rather than null.
        String str = "";
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    try {
                        ResponseBody responseBody = response.body();
                        BufferedSource source = responseBody != null ? responseBody.source() : null;
                        if (source != null) {
                            // When source.request(65537L) holds, this branch fails with an error. Branch
                            // 3 instead returns empty text, and the default branch returns an
                            // empty byte array.
                            if (source.request(65537L)) {
                                throw new IOException("上传响应过大");
                            }
                            // Reached only when fewer than 65537 bytes could be buffered, meaning
                            // the body is at most 65536 bytes, so readUtf8 reads it whole.
                            str = source.readUtf8();
                        }
                        // The status code is not checked here, so an error reply also yields a
                        // Pair of its code and its parsed body.
                        objV = new Pair(Integer.valueOf(response.code()), JsonParsing.parseObject(str));
                    } catch (Throwable t) {
                        // The response goes to CloseableKt.closeFinally with the failure before rethrowing. The
                        // outer catch then turns it into the result, so the continuation is
                        // resumed once on every path.
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable t) {
                    // Also catches a throw from closeFinally on the success path, so a failing
                    // close still becomes a failure result.
                    objV = ResultKt.createFailure(t);
                }
                c.resumeWith(objV);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    try {
                        int code = response.code();
                        // Only 200 (whole body) and 206 (partial body) are accepted; any other
                        // code fails with a CodedException holding that code.
                        if (code != 200 && code != 206) {
                            throw new CodedException("无法读取附件头部", code);
                        }
                        // A 206 reply must cover the start of the resource: "bytes 0-1023/50000"
                        // passes and "bytes 512-1023/50000" fails. A missing header is compared as
                        // the empty string and fails too. A 200 reply is read without this check.
                        if (code == 206) {
                            String contentRange = response.header("Content-Range");
                            if (!StringsKt.startsWith(contentRange != null ? contentRange : str, "bytes 0-", false)) {
                                throw new IOException("附件头部范围不匹配");
                            }
                        }
                        ResponseBody responseBody2 = response.body();
                        if (responseBody2 == null) {
                            throw new IOException("附件内容为空");
                        }
                        // Whatever readHeader returns becomes the result; the response is closed
                        // only after it returns.
                        objV = VideoContainerDetector.readHeader(responseBody2.source().inputStream());
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable t) {
                    objV = ResultKt.createFailure(t);
                }
                c.resumeWith(objV);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    try {
                        // When response.isSuccessful() holds, the result is Unit.INSTANCE. Every other outcome
                        // ends in a CodedException carrying the status code.
                        if (response.isSuccessful()) {
                            objV = Unit.INSTANCE;
                        } else {
                            ResponseBody responseBody3 = response.body();
                            if (responseBody3 != null) {
                                BufferedSource source = responseBody3.source();
                                // 16385 is one past 16384, so an error body over 16 KiB is not
                                // read and counts as empty text, which leads to the fallback
                                // messages below.
                                if (source.request(16385L)) {
                                    strY = "";
                                } else {
                                    strY = source.readUtf8();
                                }
                            } else {
                                strY = null;
                            }
                            Object parsed;
                            try {
                                String body = strY != null ? strY : str;
                                // Takes the "error" field and trims it; a blank value becomes
                                // null, so the status-based message is used instead.
                                String error = AgentUtils.optString(JsonParsing.parseObject(body), "error");
                                if (error != null) {
                                    String trimmed = StringsKt.trim(error).toString();
                                    parsed = trimmed.length() <= 0 ? null : trimmed;
                                } else {
                                    parsed = null;
                                }
                            } catch (Throwable t) {
                                // A parse failure is kept as a Result.Failure and then dropped on
                                // the next line, so a malformed error body also falls back to the
                                // status message.
                                parsed = ResultKt.createFailure(t);
                            }
                            String message = (String) (!(parsed instanceof Result.Failure) ? parsed : null);
                            int code = response.code();
                            if (message == null) {
                                // Fixed fallbacks cover 401, 413, 403 and 404; any other code
                                // embeds its number, so 500 gives "同步失败（HTTP 500），请稍后重试".
                                message = code == 401 ? "登录已失效，请重新登录" : code == 413 ? "头像不能超过 2MB" : code == 403 ? "没有修改这个 Agent 的权限" : code == 404 ? "Agent 不存在" : "同步失败（HTTP " + code + "），请稍后重试";
                            }
                            throw new CodedException(message, code);
                        }
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable t) {
                    objV = ResultKt.createFailure(t);
                }
                c.resumeWith(objV);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    try {
                        ResponseBody responseBody4 = response.body();
                        BufferedSource source = responseBody4 != null ? responseBody4.source() : null;
                        if (source != null) {
                            // Uses the same 64 KiB limit as branch 0, but an oversized body yields
                            // empty text instead of an error; the status code is returned
                            // unchecked beside it.
                            if (source.request(65537L)) {
                                strY = "";
                            } else {
                                strY = source.readUtf8();
                            }
                        } else {
                            strY = null;
                        }
                        String text = strY != null ? strY : str;
                        int code = response.code();
                        // The caller waits for a kotlin.Result (ClawClient.executeRequest), so the value goes boxed in one;
                        // a bare one failed its cast there and read as "连不上云电脑".
                        objV = app.ui2.ComposeJava.boxResult(new NameCount(text, code), null);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable t) {
                    objV = ResultKt.createFailure(t);
                }
                c.resumeWith(objV);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                try {
                    try {
                        ResponseBody responseBody5 = response.body();
                        byte[] bytes = new byte[0];
                        if (responseBody5 != null) {
                            BufferedSource source = responseBody5.source();
                            // 4194305 is one past 4 MiB, so a body above 4 MiB, like a missing
                            // body, leaves bytes as the empty array rather than failing.
                            if (!source.request(4194305L)) {
                                bytes = source.readByteArray();
                            }
                        }
                        // Boxed the same way as branch 3, with the status code unchecked.
                        objV = app.ui2.ComposeJava.boxResult(new Packet(response.code(), bytes), null);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(response, null);
                } catch (Throwable t) {
                    objV = ResultKt.createFailure(t);
                }
                c.resumeWith(objV);
                return;
        }
    }
}
