/*
 * No-argument callback that passes its stored workspace entry to the stored one-argument action
 * and returns Unit.
 */
package app.ui2;

import app.model.WorkspaceEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApplyValueAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final WorkspaceEntry entry;

    public ApplyValueAction(Function1 function1, WorkspaceEntry workspaceEntry, int kind) {
        this.kind = kind;
        this.action = function1;
        this.entry = workspaceEntry;
    }

    public final Object invoke() {
        // Any kind value, 0 or otherwise, ends in action.invoke(entry) followed by Unit.INSTANCE;
        // the action's own result is dropped.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.entry);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.entry);
                return Unit.INSTANCE;
        }
    }
}
