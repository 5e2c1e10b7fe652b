/*
 * Holds one 2D transform keyframe (translation, per-axis scale and rotation in degrees) and turns
 * it into an AffineMatrix about a pivot point. equals, hashCode and toString give it value
 * semantics over those five fields.
 */
package app.ui2;

public final class KeyFrame {
    /**
     * Flags 31 set all five default bits, so this is the identity: no translation or rotation,
     * scale 1.
     */
    public static final KeyFrame DEFAULT = new KeyFrame(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 31);
    public final float rot;
    public final float sx;
    public final float sy;
    public final float tx;
    public final float ty;

    public KeyFrame(float tx, float ty, float sx, float sy, float rot) {
        this.tx = tx;
        this.ty = ty;
        this.sx = sx;
        this.sy = sy;
        this.rot = rot;
    }

    public KeyFrame(float tx, float ty, float sx, float sy, float rot, int defaultFlags) {
        // Each flag bit forces one field to its neutral value: 1 for tx, 2 for ty, 4 for sx, 8 for
        // sy, 16 for rot. For example, flags 4 makes sx 1 whatever is passed.
        this((defaultFlags & 1) != 0 ? 0.0f : tx, (defaultFlags & 2) != 0 ? 0.0f : ty, (defaultFlags & 4) != 0 ? 1.0f : sx, (defaultFlags & 8) != 0 ? 1.0f : sy, (defaultFlags & 16) != 0 ? 0.0f : rot);
    }

    // Builds translate(pivot + t) * rotate * scale * translate(-pivot).
    public final AffineMatrix offsetMatrix(float pivotX, float pivotY) {
        float x = this.tx + pivotX;
        float y = this.ty + pivotY;
        // Degrees become radians; 90 gives about 1.5708, so cos is near 0 and sin 1.
        double radians = this.rot * 3.1415927f / 180.0f;
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float negSin = -(float) Math.sin(radians);
        float cos2 = (float) Math.cos(radians);
        // A point maps to (a·x + c·y + e, b·x + d·y + f). The products with 0 and 1 are identity
        // multiplications and leave each value unchanged.
        AffineMatrix rotation = new AffineMatrix(0.0f * sin + 1.0f * cos, sin * 1.0f + cos * 0.0f, 0.0f * cos2 + 1.0f * negSin, cos2 * 1.0f + negSin * 0.0f,
                0.0f * 0.0f + 1.0f * 0.0f + x, 1.0f * 0.0f + 0.0f * 0.0f + y);
        float ra = rotation.a;
        float scaleX = this.sx;
        float rc = rotation.c;
        float rb = rotation.b;
        float rd = rotation.d;
        float scaleY = this.sy;
        float se = rc * 0.0f + ra * 0.0f + rotation.e;
        float sf = rd * 0.0f + rb * 0.0f + rotation.f;
        AffineMatrix scaled = new AffineMatrix(rc * 0.0f + ra * scaleX, rd * 0.0f + scaleX * rb, rc * scaleY + ra * 0.0f, scaleY * rd + rb * 0.0f, se, sf);
        float backX = -pivotX;
        float backY = -pivotY;
        float ma = scaled.a;
        float mc = scaled.c;
        float mb = scaled.b;
        float md = scaled.d;
        // With rot 0, sx = sy = 2 and pivot (10, 10), the scaled matrix has e = 10, so e becomes
        // 2·(−10) + 10 = −10. Then x = 10 maps to 2·10 − 10 = 10, keeping the pivot fixed.
        float me = mc * backY + ma * backX + scaled.e;
        float mf = scaled.f + (md * backY + mb * backX);
        return new AffineMatrix(ma * 1.0f + mc * 0.0f, mb * 1.0f + md * 0.0f, ma * 0.0f + mc * 1.0f, 1.0f * md + 0.0f * mb, me, mf);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyFrame)) {
            return false;
        }
        KeyFrame keyFrame = (KeyFrame) other;
        // Float.compare makes NaN equal to NaN and tells 0.0 from −0.0, unlike ==.
        return Float.compare(this.tx, keyFrame.tx) == 0 && Float.compare(this.ty, keyFrame.ty) == 0 && Float.compare(this.sx, keyFrame.sx) == 0 && Float.compare(this.sy, keyFrame.sy) == 0 && Float.compare(this.rot, keyFrame.rot) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Float.hashCode(this.rot) + CommonUtils.hashFloat(this.sy, CommonUtils.hashFloat(this.sx, CommonUtils.hashFloat(this.ty, Float.hashCode(this.tx) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "KF(tx=" + this.tx + ", ty=" + this.ty + ", sx=" + this.sx + ", sy=" + this.sy + ", rot=" + this.rot + ")";
    }
}
