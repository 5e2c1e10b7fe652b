package app.ui2;

import java.util.List;

import app.model.AgentSummary;

/**
 * Callback for a chosen list: the constructor's argument order sets the branch, which decides how
 * pendingState is cleared.
 */
public final class ChosenListCallback implements z2.c_2 {
    public final int branch;
    public final z2.e_2 callback;
    public final AgentSummary item;
    public final O.c0_2 pendingState;

    public ChosenListCallback(AgentSummary agentSummary, z2.e_2 function2, O.c0_2 mutableState) {
        this.branch = 0;
        this.item = agentSummary;
        this.callback = function2;
        this.pendingState = mutableState;
    }

    public ChosenListCallback(z2.e_2 function2, AgentSummary agentSummary, O.c0_2 mutableState) {
        this.branch = 1;
        this.callback = function2;
        this.item = agentSummary;
        this.pendingState = mutableState;
    }

    @Override
    public final Object i(Object obj) {
        m2.z_2 unit = m2.z_2.a;
        z2.e_2 function2 = this.callback;
        AgentSummary agentSummary = this.item;
        O.c0_2 mutableState = this.pendingState;
        int i = this.branch;
        List chosen = (List) obj;
        // pendingState is cleared before the callback runs: branch 0 sets it to null, branch 1 to
        // false. Both pass the item id and the chosen list.
        switch (i) {
            case 0:
                A2.k_2.e(chosen, "chosen");
                String str = agentSummary.id;
                mutableState.setValue(null);
                function2.h(str, chosen);
                return unit;
            default:
                A2.k_2.e(chosen, "chosen");
                float f = ChatUtilsKt.baseSize;
                mutableState.setValue(Boolean.FALSE);
                function2.h(agentSummary.id, chosen);
                return unit;
        }
    }
}
