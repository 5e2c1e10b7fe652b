/*
 * Turns a hue in degrees into a six-digit lowercase hex color through HSL-to-RGB steps; hueToHex
 * picks the RGB sector and toHexChannel scales each channel to 0–255 and formats it.
 */
package app.model;

import app.ui3.ShapeFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

/**
 * 色相 → "#RRGGBB"：色相按 360 取模，饱和度固定 0.65，亮度固定 0.6。
 */
public final class ColorConverter {

    public static final Lazy formatter = LazyKt.lazy(new ShapeFactory(3));

    public static String hueToHex(double hue) {
        // Brings any hue, negatives included, into [0, 360): -30 becomes 330 and 725 becomes 5.
        double degrees = (hue % 360.0d + 360.0d) % 360.0d;
        // With the fixed values chroma is 0.52 and m below is 0.34, so every channel ends between
        // 0.34 and 0.86, that is 87 to 219 after scaling.
        double chroma = (1 - Math.abs((2 * 0.6d) - 1)) * 0.65d;
        double secondary = (1 - Math.abs(degrees / 60 % 2.0d - 1)) * chroma;
        double m = 0.6d - (chroma / 2.0d);
        Double zero = 0.0d;
        Triple rgb;
        // Each 60-degree sector orders chroma and secondary differently; hue 0 gives (0.52, 0, 0)
        // and the result #db5757.
        if (degrees < 60.0d) {
            rgb = new Triple(chroma, secondary, zero);
        } else if (degrees < 120.0d) {
            rgb = new Triple(secondary, chroma, zero);
        } else if (degrees < 180.0d) {
            rgb = new Triple(zero, chroma, secondary);
        } else if (degrees < 240.0d) {
            rgb = new Triple(zero, secondary, chroma);
        } else if (degrees < 300.0d) {
            rgb = new Triple(secondary, zero, chroma);
        } else {
            rgb = new Triple(chroma, zero, secondary);
        }
        double doubleValue = ((Number) rgb.getFirst()).doubleValue();
        double doubleValue2 = ((Number) rgb.getSecond()).doubleValue();
        double doubleValue3 = ((Number) rgb.getThird()).doubleValue();
        return "#" + toHexChannel(m, doubleValue) + toHexChannel(m, doubleValue2) + toHexChannel(m, doubleValue3);
    }

    public static final String toHexChannel(double m, double channel) {
        // Rounds half up by adding 0.5 before flooring; padStart keeps a two-digit field for any
        // value under 16.
        int floor = (int) Math.floor((channel + m) * 255 + 0.5d);
        kotlin.text.CharsKt.checkRadix(16);
        String num = Integer.toString(floor, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return kotlin.text.StringsKt.padStart(num, 2, '0');
    }
}
