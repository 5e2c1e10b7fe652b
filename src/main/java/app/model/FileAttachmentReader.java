/*
 * OkHttp request body that streams a file to the sink in 32768-byte chunks while reporting
 * progress as an integer percentage through progressCallback. The length is fixed at construction
 * and returned as contentLength; writeTo checks that the file yields exactly that many bytes,
 * failing with IOException if it ends early or grows, and reports 99 only after a complete read.
 */
package app.model;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import okhttp3.MediaType;
import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okhttp3.RequestBody;

public final class FileAttachmentReader extends RequestBody {
    public final String name;
    public final File file;
    public final long expectedLength;
    public final Function1 progressCallback;

    public FileAttachmentReader(String name, long expectedLength, File file, Function1 progressCallback) {
        super();
        this.name = name;
        this.expectedLength = expectedLength;
        this.file = file;
        this.progressCallback = progressCallback;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        FileInputStream stream = new FileInputStream(this.file);
        try {
            byte[] buffer = new byte[32768];
            long total = 0L;
            int lastProgress = -1;

            while (true) {
                int read = stream.read(buffer);
                long expected = this.expectedLength;
                Function1 callback = this.progressCallback;
                if (read < 0) {
                    if (total != expected) {
                        throw new IOException("附件读取不完整，请重新添加");
                    }
                    callback.invoke(99);
                    break;
                }

                total += (long) read;
                // Checked before writing, so bytes beyond the expected length never reach the
                // sink.
                if (total > expected) {
                    throw new IOException("附件读取长度变化，请重新添加");
                }

                sink.write(buffer, 0, read);
                // Progress stays at most 98 until the whole file has been read
                int progress = RangesKt.coerceIn((int) (100 * total / RangesKt.coerceAtLeast(expected, 1L)), 0, 98);
                if (progress != lastProgress) {
                    callback.invoke(progress);
                    lastProgress = progress;
                }
            }
        } catch (Throwable e) {
            try {
                // Any failure is rethrown after the stream is closed, with closeFinally attaching
                // a close error to it as suppressed.
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }

        CloseableKt.closeFinally(stream, null);
    }

    @Override
    public final MediaType contentType() {
        return MediaType.parse(this.name);
    }

    @Override
    public final long contentLength() {
        return this.expectedLength;
    }
}
