/*
 * Adapts a one-argument callback that receives a chosen list into a two-argument callback keyed by
 * an agent summary's id, after it resets a shared state holder. The constructor used fixes the
 * branch. The one that takes the summary first resets the state to null, and the one that takes
 * the callback first resets it to false. Both then pass on the id and the list.
 */
package app.ui2;

import java.util.List;

import app.model.AgentSummary;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChosenListCallback implements Function1 {
    /**
     * Either 0 or 1, set only by the constructor that was called and read in invoke to choose how
     * the state is reset.
     */
    public final int branch;
    public final Function2 callback;
    public final AgentSummary item;
    public final MutableState pendingState;

    public ChosenListCallback(AgentSummary agentSummary, Function2 function2, MutableState mutableState) {
        this.branch = 0;
        this.item = agentSummary;
        this.callback = function2;
        this.pendingState = mutableState;
    }

    public ChosenListCallback(Function2 function2, AgentSummary agentSummary, MutableState mutableState) {
        this.branch = 1;
        this.callback = function2;
        this.item = agentSummary;
        this.pendingState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.callback;
        AgentSummary agentSummary = this.item;
        MutableState mutableState = this.pendingState;
        List chosen = (List) obj;
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                String str = agentSummary.id;
                // The state is reset before the callback runs, so the callback already sees the
                // cleared value.
                mutableState.setValue(null);
                function2.invoke(str, chosen);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                float f = ChatUtilsKt.baseSize;
                mutableState.setValue(Boolean.FALSE);
                function2.invoke(agentSummary.id, chosen);
                return unit;
        }
    }
}
