package app.chat;

import app.model.VideoContainerDetector;

import java.io.File;
import java.io.FileInputStream;

/**
 * Returns the header bytes that VideoContainerDetector.readHeader reads from file.
 */
public final class ReadFileBytes extends s2.i_2 implements z2.e_2 {
    public final File file;

    public ReadFileBytes(File file, q2.d_2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 completion) {
        // Each call gets a fresh instance carrying the same file.
        return new ReadFileBytes(file, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ReadFileBytes) k((L2.w_2) obj, (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        try {
            m2.a_2.e(obj);
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytesVideoContainerDetector;
            try {
                bytesVideoContainerDetector = VideoContainerDetector.readHeader(fileInputStream);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    // The stream goes to g0.c_2.i on both paths, with the error on failure and
                    // null on success.
                    g0.c_2.i(fileInputStream, th2);
                }
            }
            g0.c_2.i(fileInputStream, null);
            return bytesVideoContainerDetector;
        } catch (Throwable thrown) {
            // Errors leave with their original type, unwrapped. This includes
            // FileNotFoundException from opening the file.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
