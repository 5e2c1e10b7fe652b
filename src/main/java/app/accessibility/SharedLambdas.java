/*
 * Four shared two-argument callbacks selected by variant: a traversal-index comparison between
 * semantic nodes, a composable body that emits nothing, and two helpers that copy a transform into
 * a caller's Matrix, one from a render node holder and one from a View. Each static instance
 * carries only its variant, so one of each serves every caller.
 */
package app.accessibility;

import android.graphics.Matrix;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.runtime.Composer;
import app.semantics.SemanticKey;
import app.semantics.SemanticNode;
import app.semantics.SemanticProps;
import app.semantics.SemanticsScope;

public final class SharedLambdas extends Lambda implements Function2 {
    public static final SharedLambdas FLOAT_COMPARATOR = new SharedLambdas(2, 0);
    public static final SharedLambdas RECOMPOSE_ACTION = new SharedLambdas(2, 1);
    public static final SharedLambdas MATRIX_APPLIER = new SharedLambdas(2, 2);
    public static final SharedLambdas MATRIX_READER = new SharedLambdas(2, 3);
    public final int variant;

    public SharedLambdas(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SemanticNode node = (SemanticNode) first;
                SemanticNode otherNode = (SemanticNode) second;
                SemanticsScope config = node.config;
                SemanticKey key = SemanticProps.TRAVERSAL_INDEX;
                Object value = config.props.get(key);
                // A node without a traversal index counts as 0.0, so nodes with a negative index
                // sort before unindexed ones and nodes with a positive index sort after them.
                // Float.compare ranks NaN above every other value.
                if (value == null) {
                    value = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) value).floatValue();
                Object otherValue = otherNode.config.props.get(key);
                if (otherValue == null) {
                    otherValue = Float.valueOf(0.0f);
                }
                return Float.compare(floatValue, ((Number) otherValue).floatValue());
            case 1:
                Composer composer = (Composer) first;
                // The only work is skipping the group; when the composer is not skipping, the body
                // emits nothing.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                ((RenderNodeHolder) first).getMatrix((Matrix) second);
                return unit;
            default:
                View view = (View) first;
                Matrix matrix = (Matrix) second;
                // Matrix.set copies the values, so later changes to the view's transform do not
                // alter the caller's matrix.
                matrix.set(view.getMatrix());
                return unit;
        }
    }

}
