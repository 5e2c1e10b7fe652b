/*
 * Zero-argument callback that writes fixed values into two mutable states, with kind choosing
 * which pair of writes runs.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState first;
    public final MutableState second;

    public ResetStateAction(MutableState mutableState, MutableState otherState, int kind) {
        this.kind = kind;
        this.first = mutableState;
        this.second = otherState;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatComponents.writeBoolean(this.first, true);
                MutableState mutableState = this.second;
                // Reads the second state as an int through ChatComponents.toIntState and stores
                // one more, so 3 becomes 4; the write to first has already happened.
                mutableState.setValue(Integer.valueOf(ChatComponents.toIntState(mutableState) + 1));
                return Unit.INSTANCE;
            case 1:
                this.first.setValue(IncidentFilter.ALL);
                this.second.setValue(null);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 clears first and turns the second toggle off.
            default:
                this.first.setValue(null);
                AgentScreens.setToggleValue(this.second, false);
                return Unit.INSTANCE;
        }
    }
}
