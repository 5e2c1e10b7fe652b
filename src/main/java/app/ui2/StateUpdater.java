/*
 * A callback that writes its captured agent summary into the given state when invoked.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final int mode;
    public final AgentSummary value;
    public final MutableState state;

    public StateUpdater(AgentSummary summary, MutableState selectedAgentState, int mode) {
        this.mode = mode;
        this.value = summary;
        this.state = selectedAgentState;
    }

    @Override
    public final Object invoke() {
        // Both cases make the same write, so mode does not change the result.
        switch (this.mode) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
