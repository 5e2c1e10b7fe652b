/*
 * Value record of a long hash plus three int fields named shape, color and expression, equal only
 * when all four match.
 */
package app.model;

import app.ui2.CommonUtils;

public final class DouIdentity {
    public final long hash;
    public final int shape;
    public final int color;
    public final int expression;

    public DouIdentity(long hash, int shape, int color, int expression) {
        this.hash = hash;
        this.shape = shape;
        this.color = color;
        this.expression = expression;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DouIdentity)) return false;
        if (this.hash != ((DouIdentity)other).hash) return false;
        if (this.shape != ((DouIdentity)other).shape) return false;
        if (this.color != ((DouIdentity)other).color) return false;
        return this.expression == ((DouIdentity)other).expression;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits into an int before the 31-multiplier chain
        // over shape, color and expression.
        int hashCode = Long.hashCode(this.hash) * 31;
        int shapeHashed = CommonUtils.hashObject(hashCode, 31, this.shape);
        int colorHashed = CommonUtils.hashObject(shapeHashed, 31, this.color);

        int exprHashed = Integer.hashCode(this.expression) + colorHashed;

        return exprHashed;
    }

    @Override
    public final String toString() {
        long hashVal = this.hash;
        int shapeVal = this.shape;
        int colorVal = this.color;
        int exprVal = this.expression;
        return "DouIdentity(hash=" + hashVal + ", shape=" + shapeVal + ", color=" + colorVal + ", expression=" + exprVal + ")";
    }
}
