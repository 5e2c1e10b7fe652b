package app.ui2;

import app.model.QuestionCard;

/**
 * All three kinds pass source.id to callback in the same way.
 */
public final class ClickRunnable implements z2.a_2 {

    public final int kind;
    public final z2.c_2 callback;
    public final QuestionCard source;

    public ClickRunnable(z2.c_2 callback, QuestionCard questionCard, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = questionCard;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.i(this.source.id);
                return m2.z_2.a;
            case 1:
                this.callback.i(this.source.id);
                return m2.z_2.a;
            default:
                this.callback.i(this.source.id);
                return m2.z_2.a;
        }
    }
}
