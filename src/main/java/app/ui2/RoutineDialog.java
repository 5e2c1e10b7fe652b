/*
 * Supplies composable content that shows one routine's prompt as a Text, with only the text given.
 */
package app.ui2;

import app.model.AgentRoutine;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Selectable text of a routine's details: the routine's prompt.
 */
public final class RoutineDialog implements Function2 {
    public final int kind;
    public final AgentRoutine routine;

    public RoutineDialog(AgentRoutine routine, int kind) {
        this.kind = kind;
        this.routine = routine;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits equal 2 and the composer reports skipping. For example,
        // flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always compose.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Text(this.routine.prompt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
