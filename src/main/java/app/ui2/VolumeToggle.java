package app.ui2;

import app.model.AgentRoutine;
import app.model.Operation;

/**
 * Sets state, then asks callback to run the routine. Kind selects RUN or RUNS.
 */
public final class VolumeToggle implements z2.a_2 {

    public final int kind;
    public final z2.f_2 callback;
    public final AgentRoutine source;
    public final O.c0_2 state;

    public VolumeToggle(z2.f_2 callback, AgentRoutine agentRoutine, O.c0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.source = agentRoutine;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kind 0 clears state to null before requesting RUN. Other kinds set it to TRUE
                // and request RUNS.
                this.state.setValue(null);
                this.callback.f(this.source.id, Operation.RUN, null);
                return m2.z_2.a;
            default:
                this.state.setValue(Boolean.TRUE);
                this.callback.f(this.source.id, Operation.RUNS, null);
                return m2.z_2.a;
        }
    }
}
