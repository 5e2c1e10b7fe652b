/*
 * Zero-argument callback that updates a shared state and asks a three-argument callback to run a
 * routine by id. Kind 0 clears the state and requests Operation.RUN; every other kind sets the
 * state to true and requests Operation.RUNS.
 */
package app.ui2;

import app.model.AgentRoutine;
import app.model.Operation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class VolumeToggle implements Function0 {

    public final int kind;
    public final Function3 callback;
    public final AgentRoutine source;
    public final MutableState state;

    public VolumeToggle(Function3 callback, AgentRoutine agentRoutine, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = agentRoutine;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is written before the callback runs, so a callback that reads the
                // state already sees the new value.
                this.state.setValue(null);
                this.callback.invoke(this.source.id, Operation.RUN, null);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                this.callback.invoke(this.source.id, Operation.RUNS, null);
                return Unit.INSTANCE;
        }
    }
}
