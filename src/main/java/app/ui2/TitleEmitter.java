/*
 * Zero-argument callback that hands a Voice's id to a one-argument sink and returns Unit.
 */
package app.ui2;

import app.model.Voice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TitleEmitter implements Function0 {
    public final int kind;
    public final Function1 sink;
    public final Voice source;

    /**
     * The voice object is stored rather than its id, so id is read each time invoke runs, not at
     * construction.
     */
    public TitleEmitter(Function1 function1, Voice voice, int i) {
        this.kind = i;
        this.sink = function1;
        this.source = voice;
    }

    // Both kinds pass the voice id to the sink.
    @Override
    public final Object invoke() {
        String one;

        switch (this.kind) {
            case 0:
                one = this.source.id;
                this.sink.invoke(one);
                return Unit.INSTANCE;
            default:
                one = this.source.id;
                this.sink.invoke(one);
                return Unit.INSTANCE;
        }
    }
}
