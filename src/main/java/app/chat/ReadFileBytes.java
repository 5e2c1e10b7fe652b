/*
 * Coroutine body that opens file, reads its leading bytes with VideoContainerDetector.readHeader
 * and returns that byte array. create builds a fresh instance for the same file and invoke runs it
 * at once, so each call opens and closes its own stream.
 */
package app.chat;

import app.model.VideoContainerDetector;

import java.io.File;
import java.io.FileInputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReadFileBytes extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public ReadFileBytes(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReadFileBytes(file, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadFileBytes) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A resumption that carries a failure is rethrown here, before the file is opened.
            ResultKt.throwOnFailure(obj);
            // If the file cannot be opened, the constructor's exception goes straight to the outer
            // catch, with no stream to close.
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytesVideoContainerDetector;
            try {
                bytesVideoContainerDetector = VideoContainerDetector.readHeader(fileInputStream);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    // The stream goes to CloseableKt.closeFinally on both paths, with the error on failure and
                    // null on success.
                    CloseableKt.closeFinally(fileInputStream, th2);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
            return bytesVideoContainerDetector;
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged through sneakyThrow, checked exceptions included,
            // instead of being wrapped in another type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
