/*
 * Runs as a coroutine body that streams a local file into a content URI through the
 * ContentResolver. invoke builds a fresh instance with create and runs invokeSuspend on it, which
 * opens the output stream, copies with an 8192-byte buffer and closes both streams before
 * returning the byte count as a Long. The body has no suspension point, so the whole copy runs on
 * the calling thread.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Copies a file into the given content URI and returns the number of bytes copied.
public final class FileToUriCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final File file;

    public FileToUriCopier(Context context, Uri uri, File file, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileToUriCopier) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object completedWith, Continuation continuation) {
        Uri uri = this.uri;
        File file = this.file;
        return new FileToUriCopier(context, uri, file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows a failure handed in on resume before any stream is opened.
            ResultKt.throwOnFailure(result);
            OutputStream outputStream = context.getContentResolver().openOutputStream(this.uri);
            // openOutputStream may return null; that case becomes an IllegalStateException whose
            // message says the file cannot be saved.
            if (outputStream == null) {
                throw new IllegalStateException("无法保存");
            }
            File file = this.file;
            long length;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    length = ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                } catch (Throwable closeableHolder) {
                    // The input stream is closed with the copy error attached, then the error is
                    // rethrown to the outer handler, which also closes the output stream.
                    CloseableKt.closeFinally(fileInputStream, closeableHolder);
                    throw closeableHolder;
                }
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable closeableHolder2) {
                CloseableKt.closeFinally(outputStream, closeableHolder2);
                throw closeableHolder2;
            }
            // Streams close input first, then output, on both the normal and the failing path.
            CloseableKt.closeFinally(outputStream, null);
            return Long.valueOf(length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
