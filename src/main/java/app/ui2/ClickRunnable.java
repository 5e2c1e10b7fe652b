/*
 * Zero-argument callback that passes a QuestionCard's id to a one-argument callback. All three
 * switch branches make the same call, so kind does not change the outcome.
 */
package app.ui2;

import app.model.QuestionCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickRunnable implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final QuestionCard source;

    public ClickRunnable(Function1 callback, QuestionCard questionCard, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = questionCard;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // source.id is read when invoke runs, not when the object is built.
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.source.id);
                return Unit.INSTANCE;
        }
    }
}
