/*
 * A one-argument function whose behaviour is picked by mode. Mode 0 writes the whole byte array to
 * the OutputStream it receives and returns Unit. Any other mode reads a four-character US-ASCII
 * string from the array, starting at the Integer offset it receives.
 */
package app.model;

import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ByteAction implements Function1 {
    public final int mode;
    public final byte[] bytes;

    public ByteAction(int mode, byte[] bArr) {
        this.mode = mode;
        this.bytes = bArr;
    }

    public final Object invoke(Object obj) {
        try {
            switch(this.mode) {
                case 0:
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(this.bytes);
                    return Unit.INSTANCE;
                default:
                    // Needs offset + 4 to be at most bytes.length; offset 2 decodes bytes 2
                    // through 5, and a shorter array throws IndexOutOfBoundsException.
                    int offset = ((Integer) obj).intValue();
                    Charset charset = kotlin.text.Charsets.US_ASCII;
                    byte[] bArr = this.bytes;
                    return new String(bArr, offset, 4, charset);
            }
        } catch (Throwable thrown) {
            // Failures, including an IOException from write, reach the caller as the original
            // exception rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
