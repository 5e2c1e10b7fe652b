/*
 * Zero-argument function whose kind chooses between two calls on a stored source with a long
 * argument. Kind 0 returns source.K(argument), which StyledTextPaint wraps in derivedStateOf.
 * Other kinds call b(argument) on the result of source.a().T0() and return Unit.
 */
package app.text;

import kotlin.Unit;

import x0.G;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShaderLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object source;
    public final long argument;

    public ShaderLambda(int kind, long argument, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((h0.M_2) (h0.p_2) this.source).K(argument);
            default:
                G g = ((z0.L_2) this.source).a().T0();
                // A null result from T0() throws here, before b is called.
                Intrinsics.checkNotNull(g);
                g.b(argument);
                return Unit.INSTANCE;
        }
    }
}
