/*
 * Holds an SVG-like path as parallel arrays: command letters, the number of values each command
 * uses, and one flat list of coordinates. toPath replays the commands into a Compose AndroidPath.
 * When given a second builder with the same command sequence and value count, it blends each
 * coordinate toward that builder's value by fraction f, which lets two shapes morph.
 */
package app.ui2;

import android.graphics.Path;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.text.Regex;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import kotlin.collections.MapsKt;

public final class SvgPathBuilder {
    /**
     * These are the number of values each command letter uses. For example, C takes two control
     * points and an end point, which is six values.
     */
    public static final Object COMMAND_ARGUMENTS = MapsKt.mapOf(new Pair[] {
            new Pair(Character.valueOf('M'), 2),
            new Pair(Character.valueOf('L'), 2),
            new Pair(Character.valueOf('Q'), 4),
            new Pair(Character.valueOf('C'), 6),
            new Pair(Character.valueOf('Z'), 0)});
    /**
     * This matches forms such as "-12.5", "7.", ".5" and "3e-2". A leading '+' is not part of the
     * match.
     */
    public static final Regex NUMBER_PATTERN = new Regex("-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");
    public final char[] commands;
    public final int[] argCounts;
    public final float[] values;

    public SvgPathBuilder(char[] cArr, int[] iArr, float[] fArr) {
        this.commands = cArr;
        this.argCounts = iArr;
        this.values = fArr;
    }

    // Blends the value at i towards the matching target value when a target is given and f is non-zero
    public static final float interpolate(float[] fArr, float f, SvgPathBuilder svgPathBuilder, int i) {
        // With no target or f exactly 0, the builder's own value is returned unchanged.
        if (fArr == null || f == 0.0f) {
            return svgPathBuilder.values[i];
        }
        float f3 = svgPathBuilder.values[i];
        return CommonUtils.subtractMultiplyAdd(fArr[i], f3, f, f3);
    }

    public final AndroidPath toPath(SvgPathBuilder svgPathBuilder, float f) {
        char[] cArr = this.commands;
        float[] fArr = null;
        if (svgPathBuilder != null) {
            float[] fArr2 = svgPathBuilder.values;
            // A target whose commands or value count differ is ignored, and the path is drawn from
            // this builder alone.
            if (fArr2.length == this.values.length && Arrays.equals(svgPathBuilder.commands, cArr)) {
                fArr = fArr2;
            }
        }
        AndroidPath create = (AndroidPath) AndroidPath_androidKt.Path();
        int length = cArr.length;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char c = cArr[i2];
            if (c != 'C') {
                Path path = create.getInternalPath();
                if (c != 'Q') {
                    if (c != 'Z') {
                        if (c != 'L') {
                            if (c == 'M') {
                                create.moveTo(interpolate(fArr, f, this, i), interpolate(fArr, f, this, i + 1));
                            }
                        } else {
                            create.lineTo(interpolate(fArr, f, this, i), interpolate(fArr, f, this, i + 1));
                        }
                    } else {
                        // Q and Z go through the underlying android.graphics.Path, while M, L and
                        // C use the Compose wrapper. Both act on the same path object.
                        path.close();
                    }
                } else {
                    path.quadTo(interpolate(fArr, f, this, i), interpolate(fArr, f, this, i + 1), interpolate(fArr, f, this, i + 2), interpolate(fArr, f, this, i + 3));
                }
            } else {
                create.cubicTo(interpolate(fArr, f, this, i), interpolate(fArr, f, this, i + 1), interpolate(fArr, f, this, i + 2), interpolate(fArr, f, this, i + 3), interpolate(fArr, f, this, i + 4), interpolate(fArr, f, this, i + 5));
            }
            // i walks the flat values, so argCounts must line up with commands. For example, M
            // then L with counts 2 and 2 reads values 0–1, then 2–3. Z advances by 0, and an
            // unknown letter draws nothing but still skips its count.
            i += this.argCounts[i2];
        }
        return create;
    }
}
