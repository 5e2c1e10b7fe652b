/*
 * Immutable set of eye-shape parameters: four doubles plus a ShapeKind, used as a value that can
 * be compared and hashed.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

// 形状参数：宽 / 高 / 倾斜 / 眼性
public final class DouEyeConfig {
    public final double width;
    public final double height;
    public final double tilt;    // 倾斜
    public final double open;    // 眼性
    @NotNull
    public final ShapeKind kind;

    /**
     * Only kind is null-checked; the doubles are taken without any range check.
     */
    public DouEyeConfig(double width, double height, double tilt, double open, @NotNull ShapeKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.width = width;
        this.height = height;
        this.tilt = tilt;
        this.open = open;
        this.kind = kind;
    }

    // 默认长圆
    public DouEyeConfig(double width, double height) {
        // Example: new DouEyeConfig(0.3, 0.2) equals new DouEyeConfig(0.3, 0.2, 0.0, 1.0,
        // ShapeKind.CAPSULE).
        this(width, height, 0.0, 1.0, ShapeKind.CAPSULE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouEyeConfig)) return false;

        DouEyeConfig that = (DouEyeConfig) other;
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        // That matches Double.hashCode, so equal configs always hash alike.
        if (Double.compare(width, that.width) != 0) return false;
        if (Double.compare(height, that.height) != 0) return false;
        if (Double.compare(tilt, that.tilt) != 0) return false;
        if (Double.compare(open, that.open) != 0) return false;
        // Enum constants are singletons, so identity comparison is enough for kind.
        return kind == that.kind;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(width) * 31;
        result = CommonUtils.hashDouble(height, result, 31);
        result = CommonUtils.hashDouble(tilt, result, 31);
        result = CommonUtils.hashDouble(open, result, 31);
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DouEyeConfig(w=" + width + ", h=" + height + ", tilt=" + tilt + ", open=" + open + ", kind=" + kind + ")";
    }
}
