/*
 * Replays one showVoiceCallTask call with its stored task item whenever invoke runs, taking the
 * composer from the first argument.
 */
package app.ui2;

import app.model.TaskItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.showVoiceCallTask (kind 4): composes the task row again.
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final TaskItem task;

    public RestartLambda(int changed, int kind, TaskItem task) {
        this.changed = changed;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer second argument is unboxed and dropped. The flags come from the stored
        // changed value with 1 OR-ed in, so 2 becomes 3.
        CallScreenKt.showVoiceCallTask(this.task, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
