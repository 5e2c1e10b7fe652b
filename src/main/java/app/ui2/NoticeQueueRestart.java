/*
 * Captures the queue, the animate-out flag, the acknowledge callback and the first call's flags,
 * and replays that exact ShowQueue call each time its recompose scope restarts.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MessageQueueUi.ShowQueue: recomposes it with the same arguments and the
 * original $changed with bit 0 set.
 */
public final class NoticeQueueRestart implements Function2 {
    public final List queue;
    public final boolean animateOut;
    public final Function1 onAcknowledge;
    public final int changed;

    public NoticeQueueRestart(List queue, boolean animateOut, Function1 onAcknowledge, int changed) {
        this.queue = queue;
        this.animateOut = animateOut;
        this.onAcknowledge = onAcknowledge;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The queue is the list reference captured at the first call, so a restart sees new
        // contents only when that same list object has changed in place.
        MessageQueueUi.ShowQueue(this.queue, this.animateOut, this.onAcknowledge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
