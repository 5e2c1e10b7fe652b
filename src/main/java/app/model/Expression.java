/*
 * Immutable value holding an expression's id, name, gaze angles, a split number and a list of
 * eyes. equals, hashCode and toString each cover all five fields, so two instances built from the
 * same values are interchangeable as map keys or in sets.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Expression {
    public final List eyes;
    public final String id;
    public final String expressionName;
    public final GazeAngles gaze;
    public final double split;

    public Expression(String id, String expressionName, GazeAngles gaze, double split, List eyes) {
        this.id = id;
        this.expressionName = expressionName;
        this.gaze = gaze;
        this.split = split;
        this.eyes = eyes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Expression)) {
            return false;
        }
        Expression expression = (Expression) other;
        // split is compared with Double.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0; the other fields go through null-tolerant Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, expression.id) || !Intrinsics.areEqual(this.expressionName, expression.expressionName) || !Intrinsics.areEqual(this.gaze, expression.gaze) || Double.compare(this.split, expression.split) != 0 || !Intrinsics.areEqual(this.eyes, expression.eyes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a 31 multiplier. id, gaze and eyes are
        // dereferenced directly, so hashing throws if any of them is null, even though equals
        // accepts nulls.
        int partial = CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.expressionName);
        return this.eyes.hashCode() + CommonUtils.hashDouble(this.split, (this.gaze.hashCode() + partial) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Expression(id=" + this.id + ", name=" + this.expressionName + ", gaze=" + this.gaze + ", split=" + this.split + ", eyes=" + this.eyes + ")";
    }
}
