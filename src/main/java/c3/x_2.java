package c3;

/**
 * Body over a slice of a byte array: contentLength() reports contentLength, and writeTo writes contentLength bytes
 * of content starting at offset.
 */
public final class x_2 extends okhttp3.RequestBody {
    public final okhttp3.MediaType g;
    public final int h;
    public final byte[] i;
    public final int j;

    public x_2(okhttp3.MediaType mediaType, int contentLength, byte[] content, int offset) {
        this.g = mediaType;
        this.h = contentLength;
        this.i = content;
        this.j = offset;
    }

    @Override
    public final long contentLength() {
        return this.h;
    }

    @Override
    public final okhttp3.MediaType contentType() {
        return this.g;
    }

    @Override
    public final void writeTo(okio.BufferedSink sink) throws java.io.IOException {
        sink.write(this.i, this.j, this.h);
    }
}
