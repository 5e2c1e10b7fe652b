package app.ui2;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

// Copies a file into the given content URI and returns the number of bytes copied.
public final class FileToUriCopier extends s2.i_2 implements z2.e_2 {
    public final Context context;
    public final Uri uri;
    public final File file;

    public FileToUriCopier(Context context, Uri uri, File file, q2.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.file = file;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((FileToUriCopier) k((L2.w_2) coroutineScope, (q2.d_2) continuation)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object completedWith, q2.d_2 continuation) {
        // Each continuation gets a fresh copier carrying the same context, uri and file.
        Uri uri = this.uri;
        File file = this.file;
        return new FileToUriCopier(context, uri, file, continuation);
    }

    @Override
    public final Object m(Object result) {
        try {
            m2.a_2.e(result);
            OutputStream outputStream = context.getContentResolver().openOutputStream(this.uri);
            // The content resolver may return no stream for the URI. That case surfaces as an
            // IllegalStateException rather than a null dereference.
            if (outputStream == null) {
                throw new IllegalStateException("无法保存");
            }
            File file = this.file;
            long length;
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    // This copies with an 8192-byte buffer. The returned byte count becomes the
                    // result.
                    length = g0.b_2.i(fileInputStream, outputStream, 8192);
                } catch (Throwable closeableHolder) {
                    // The input stream is closed before the output stream on every path. On
                    // failure, the original throwable is passed along and then rethrown.
                    g0.c_2.i(fileInputStream, closeableHolder);
                    throw closeableHolder;
                }
                g0.c_2.i(fileInputStream, null);
            } catch (Throwable closeableHolder2) {
                g0.c_2.i(outputStream, closeableHolder2);
                throw closeableHolder2;
            }
            g0.c_2.i(outputStream, null);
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
