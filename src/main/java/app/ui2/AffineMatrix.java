package app.ui2;

/**
 * A 2D affine transform in floats, x' = a·x + c·y + e and y' = b·x + d·y + f: the result of
 * KeyFrame.offsetMatrix, applied to the agent icon's paths.
 */
public final class AffineMatrix {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    public AffineMatrix(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * The same transform as the values of a Compose 4×4 matrix (column-major): entries 0, 1, 4 and 5
     * hold a, b, c and d, and 12 and 13 the translation.
     */
    public final float[] toMatrix() {
        float[] values = new float[16];
        values[0] = this.a;
        values[1] = this.b;
        values[4] = this.c;
        values[5] = this.d;
        values[10] = 1.0f;
        values[12] = this.e;
        values[13] = this.f;
        values[15] = 1.0f;
        return values;
    }
}
