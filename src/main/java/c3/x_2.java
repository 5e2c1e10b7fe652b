package c3;

/**
 * Body over a slice of a byte array: i() reports contentLength, and P writes contentLength bytes
 * of content starting at offset.
 */
public final class x_2 extends r0.c_2 {
    public final r_2 g;
    public final int h;
    public final byte[] i;
    public final int j;

    public x_2(r_2 mediaType, int contentLength, byte[] content, int offset) {
        super(0);
        this.g = mediaType;
        this.h = contentLength;
        this.i = content;
        this.j = offset;
    }

    @Override
    public final long i() {
        return this.h;
    }

    @Override
    public final r_2 j() {
        return this.g;
    }

    @Override
    public final void P(q3.k_2 sink) {
        sink.f(this.i, this.j, this.h);
    }
}
