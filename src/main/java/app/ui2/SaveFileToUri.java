/*
 * Copies a local file into a content URI as a coroutine body. invoke builds a fresh instance
 * through create and runs invokeSuspend. invokeSuspend opens an output stream through the
 * context's ContentResolver, copies the file in 8192-byte chunks and returns the byte count as a
 * Long. Both streams are closed whether the copy returns or throws.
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

public final class SaveFileToUri extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final File file;

    public SaveFileToUri(Context context, Uri uri, File file, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFileToUri) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileToUri(this.context, this.uri, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // openOutputStream can return null, and that case becomes an IllegalStateException.
            OutputStream outputStream = this.context.getContentResolver().openOutputStream(this.uri);
            if (outputStream == null) {
                throw new IllegalStateException("\u65e0\u6cd5\u4fdd\u5b58");
            }
            File file = this.file;
            // Both streams are closed like Kotlin's use(): a failure while closing is attached to the original one
            Throwable outputFailure = null;
            try {
                // The input stream is opened only after the output stream exists. If the file
                // cannot be opened, the output stream is still closed by the outer finally.
                FileInputStream fileInputStream = new FileInputStream(file);
                Throwable inputFailure = null;
                long copied;
                try {
                    copied = ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                } catch (Throwable th) {
                    inputFailure = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, inputFailure);
                }
                // The number of bytes copied, boxed as the coroutine's result.
                return new Long(copied);
            } catch (Throwable th) {
                outputFailure = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(outputStream, outputFailure);
            }
        } catch (Throwable th) {
            // Any failure, including a checked IOException from either stream, is rethrown as is.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The cast to the generic T lets a checked Throwable pass without a throws clause. The method
     * never returns normally, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
