/*
 * One shared, stateless measure policy: it ignores the measurables, takes both sizes from the
 * constraints and passes ActionLambda kind 0, an empty placement block, so nothing is placed.
 */
package app.ui;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import x0.I;
import x0.J_2;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final I f(J_2 scope, List list, long constraints) {
        int width = U0.a_2.j(constraints);
        int height = U0.a_2.i(constraints);
        ActionLambda action = new ActionLambda(0);
        return scope.s0(width, height, n2.x_2.d, action);
    }
}
