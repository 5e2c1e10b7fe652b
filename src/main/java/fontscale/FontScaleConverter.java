/*
 * Maps values between sp and dp using two parallel float tables; each direction passes the tables
 * to K1.a_2.f in opposite roles, and equality compares the tables' contents.
 */
package fontscale;

import java.util.Arrays;

// Converts between sp and dp by interpolating over two lookup tables of equal length.
public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Example: tables of lengths 3 and 4, or two empty tables, throw. The arrays are kept
        // without copying, so later writes by the caller change this converter.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0)
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float convertToSp(float dp) {
        // Here the dp table is the source and the sp table the target, the reverse of convertToDp.
        return K1.a_2.f(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertToDp(float sp) {
        return K1.a_2.f(sp, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other instanceof FontScaleConverter == false) return false;
        float[] otherFromSpValues = ((FontScaleConverter) other).fromSpValues;
        // Arrays.equals compares element values, so converters built from separate but identical
        // arrays are equal.
        if (Arrays.equals(this.fromSpValues, otherFromSpValues) == false) return false;
        return Arrays.equals(this.toDpValues, ((FontScaleConverter) other).toDpValues);
    }

    public final String toString() {
        String fromSpStr = Arrays.toString(this.fromSpValues);
        String toDpStr = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + fromSpStr + ", toDpValues=" + toDpStr + "}";
    }

    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }
}
