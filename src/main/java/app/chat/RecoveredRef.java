/*
 * A bound no-argument method reference that runs as a Function0 and dispatches on kind. Kind 6
 * calls recovered on the receiver it was built with, and any other kind calls toggle.
 */
package app.chat;

import app.model.AttachmentLinkResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument method, picked by kind: 6 is AttachmentLinkResolver.recovered
 * and 7 is PlaybackController.toggle.
 */
public final class RecoveredRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public RecoveredRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                ((AttachmentLinkResolver) this.receiver).recovered();
                return Unit.INSTANCE;
            // Every kind other than 6 lands here, so the receiver must be a PlaybackController or
            // the cast throws ClassCastException.
            default:
                ((PlaybackController) this.receiver).toggle();
                return Unit.INSTANCE;
        }
    }
}
