/*
 * Adapts a bound method reference to a Kotlin one-argument function. invoke converts its Number
 * argument to a float and passes it to changeVolume on the receiver.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a one-argument method, picked by kind: 22 is
 * PlaybackController.changeVolume.
 */
public final class UnaryFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public UnaryFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * An Integer 50 arrives as 50.0f. A non-Number argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0) {
        ((PlaybackController) this.receiver).changeVolume(((Number) p0).floatValue());
        return Unit.INSTANCE;
    }
}
