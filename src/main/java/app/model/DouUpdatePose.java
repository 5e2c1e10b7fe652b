/*
 * Immutable pose of nineteen double components, grouped into body transform, gaze, eyes and curl
 * transform. The mask constructor replaces chosen arguments with defaults and then delegates to
 * the full constructor, so callers can pass only the values that differ from the defaults.
 * Equality, hashing and the text form cover every component. Equality compares with
 * Double.compare, which treats NaN as equal to NaN and 0.0 as unequal to -0.0.
 */
package app.model;

import app.ui2.CommonUtils;

public final class DouUpdatePose {
    // ── Body / root transform ──────────────────────────────────────────
    public final double bodyX;
    public final double bodyY;
    public final double scaleX;
    public final double scaleY;
    public final double rotateDeg;
    public final double skewX;
    public final double visorLagY;

    // ── Gaze ───────────────────────────────────────────────────────────
    public final double gazeX;
    public final double gazeY;

    // ── Eyes ───────────────────────────────────────────────────────────
    public final double blinkLeft;
    public final double blinkRight;
    public final double leftWink;
    public final double rightWink;
    public final double sadSlant;
    public final double eyeScaleY;

    // ── Curl transform ─────────────────────────────────────────────────
    public final double curlBobX;
    public final double curlBobY;
    public final double curlRotDeg;
    public final double curlScale;

    /**
     * Stores each component exactly as passed. There are no range checks, so a negative scale, an
     * out-of-range blink value or NaN is kept unchanged.
     */
    public DouUpdatePose(
            double bodyX,
            double bodyY,
            double scaleX,
            double scaleY,
            double rotateDeg,
            double skewX,
            double visorLagY,
            double gazeX,
            double gazeY,
            double blinkLeft,
            double blinkRight,
            double leftWink,
            double rightWink,
            double sadSlant,
            double eyeScaleY,
            double curlBobX,
            double curlBobY,
            double curlRotDeg,
            double curlScale
    ) {
        this.bodyX = bodyX;
        this.bodyY = bodyY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotateDeg = rotateDeg;
        this.skewX = skewX;
        this.visorLagY = visorLagY;
        this.gazeX = gazeX;
        this.gazeY = gazeY;
        this.blinkLeft = blinkLeft;
        this.blinkRight = blinkRight;
        this.leftWink = leftWink;
        this.rightWink = rightWink;
        this.sadSlant = sadSlant;
        this.eyeScaleY = eyeScaleY;
        this.curlBobX = curlBobX;
        this.curlBobY = curlBobY;
        this.curlRotDeg = curlRotDeg;
        this.curlScale = curlScale;
    }

    /**
     * Each set bit in defaultsMask replaces the argument at that position
     * with its default (scales 1.0, offsets 0.0); gazeY and blinkLeft have
     * no default.
     */
    public DouUpdatePose(
            double bodyX,
            double bodyY,
            double scaleX,
            double scaleY,
            double rotateDeg,
            double skewX,
            double visorLagY,
            double gazeX,
            double gazeY,
            double blinkLeft,
            double blinkRight,
            double leftWink,
            double rightWink,
            double sadSlant,
            double eyeScaleY,
            double curlBobX,
            double curlBobY,
            double curlRotDeg,
            double curlScale,
            int defaultsMask
    ) {
        // Bit n matches parameter n counting from 0. Bits 8 (0x100, gazeY) and 9 (0x200,
        // blinkLeft) are never tested, and bits above 0x40000 are ignored. eyeScaleY (0x4000) and
        // curlScale (0x40000) default to 1.0 like the two body scales. Example: mask 0x0C resets
        // scaleX and scaleY to 1.0 but keeps the bodyX passed in. Mask 0 changes nothing.
        this((defaultsMask & 1) != 0 ? 0.0 : bodyX, (defaultsMask & 2) != 0 ? 0.0 : bodyY,
                (defaultsMask & 4) != 0 ? 1.0 : scaleX, (defaultsMask & 8) != 0 ? 1.0 : scaleY,
                (defaultsMask & 0x10) != 0 ? 0.0 : rotateDeg, (defaultsMask & 0x20) != 0 ? 0.0 : skewX,
                (defaultsMask & 0x40) != 0 ? 0.0 : visorLagY, (defaultsMask & 0x80) != 0 ? 0.0 : gazeX, gazeY,
                blinkLeft, (defaultsMask & 0x400) != 0 ? 0.0 : blinkRight, (defaultsMask & 0x800) != 0 ? 0.0 : leftWink,
                (defaultsMask & 0x1000) != 0 ? 0.0 : rightWink, (defaultsMask & 0x2000) != 0 ? 0.0 : sadSlant,
                (defaultsMask & 0x4000) != 0 ? 1.0 : eyeScaleY, (0x8000 & defaultsMask) != 0 ? 0.0 : curlBobX,
                (0x10000 & defaultsMask) != 0 ? 0.0 : curlBobY, (0x20000 & defaultsMask) != 0 ? 0.0 : curlRotDeg,
                (defaultsMask & 0x40000) != 0 ? 1.0 : curlScale);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DouUpdatePose)) {
            return false;
        }
        DouUpdatePose that = (DouUpdatePose) other;
        // Uses Double.compare rather than ==, so equals stays consistent with Double.hashCode.
        // Both treat NaN as equal to NaN and keep 0.0 apart from -0.0, whose hashes are 0 and
        // -2147483648.
        if (Double.compare(this.bodyX, that.bodyX) != 0) {
            return false;
        }
        if (Double.compare(bodyY, that.bodyY) != 0) {
            return false;
        }
        if (Double.compare(scaleX, that.scaleX) != 0) {
            return false;
        }
        if (Double.compare(scaleY, that.scaleY) != 0) {
            return false;
        }
        if (Double.compare(rotateDeg, that.rotateDeg) != 0) {
            return false;
        }
        if (Double.compare(skewX, that.skewX) != 0) {
            return false;
        }
        if (Double.compare(visorLagY, that.visorLagY) != 0) {
            return false;
        }
        if (Double.compare(gazeX, that.gazeX) != 0) {
            return false;
        }
        if (Double.compare(gazeY, that.gazeY) != 0) {
            return false;
        }
        if (Double.compare(blinkLeft, that.blinkLeft) != 0) {
            return false;
        }
        if (Double.compare(blinkRight, that.blinkRight) != 0) {
            return false;
        }
        if (Double.compare(leftWink, that.leftWink) != 0) {
            return false;
        }
        if (Double.compare(rightWink, that.rightWink) != 0) {
            return false;
        }
        if (Double.compare(sadSlant, that.sadSlant) != 0) {
            return false;
        }
        if (Double.compare(eyeScaleY, that.eyeScaleY) != 0) {
            return false;
        }
        if (Double.compare(curlBobX, that.curlBobX) != 0) {
            return false;
        }
        if (Double.compare(curlBobY, that.curlBobY) != 0) {
            return false;
        }
        if (Double.compare(curlRotDeg, that.curlRotDeg) != 0) {
            return false;
        }
        return Double.compare(curlScale, that.curlScale) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from bodyX's Double.hashCode times 31, then folds the next seventeen fields in
        // declaration order through CommonUtils.hashDouble. Note that hashDouble takes the value
        // first, then the running total, then 31, an order unlike the hashObject calls in other
        // classes. Example: bodyX 0.0 gives Double.hashCode 0, and 1.0 gives 1072693248.
        int result = Double.hashCode(bodyX) * 31;
        result = CommonUtils.hashDouble(bodyY, result, 31);
        result = CommonUtils.hashDouble(scaleX, result, 31);
        result = CommonUtils.hashDouble(scaleY, result, 31);
        result = CommonUtils.hashDouble(rotateDeg, result, 31);
        result = CommonUtils.hashDouble(skewX, result, 31);
        result = CommonUtils.hashDouble(visorLagY, result, 31);
        result = CommonUtils.hashDouble(gazeX, result, 31);
        result = CommonUtils.hashDouble(gazeY, result, 31);
        result = CommonUtils.hashDouble(blinkLeft, result, 31);
        result = CommonUtils.hashDouble(blinkRight, result, 31);
        result = CommonUtils.hashDouble(leftWink, result, 31);
        result = CommonUtils.hashDouble(rightWink, result, 31);
        result = CommonUtils.hashDouble(sadSlant, result, 31);
        result = CommonUtils.hashDouble(eyeScaleY, result, 31);
        result = CommonUtils.hashDouble(curlBobX, result, 31);
        result = CommonUtils.hashDouble(curlBobY, result, 31);
        result = CommonUtils.hashDouble(curlRotDeg, result, 31);
        // curlScale is added last with no multiply. At its default of 1.0 it contributes
        // 1072693248.
        return Double.hashCode(curlScale) + result;
    }

    @Override
    public final String toString() {
        // Each double is appended in Java's Double.toString form, for example 1.0 rather than 1,
        // and NaN or Infinity appear literally.
        return "DouUpdatePose(bodyX=" + bodyX + ", bodyY=" + bodyY + ", scaleX=" + scaleX + ", scaleY=" + scaleY
                + ", rotateDeg=" + rotateDeg + ", skewX=" + skewX + ", visorLagY=" + visorLagY + ", gazeX=" + gazeX
                + ", gazeY=" + gazeY + ", blinkLeft=" + blinkLeft + ", blinkRight=" + blinkRight + ", leftWink="
                + leftWink + ", rightWink=" + rightWink + ", sadSlant=" + sadSlant + ", eyeScaleY=" + eyeScaleY
                + ", curlBobX=" + curlBobX + ", curlBobY=" + curlBobY + ", curlRotDeg=" + curlRotDeg + ", curlScale="
                + curlScale + ")";
    }
}
