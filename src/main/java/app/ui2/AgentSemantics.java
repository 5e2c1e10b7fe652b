/*
 * Sets one semantics property on the receiver it is given: the content description, built by
 * CommonUtils.concat from a fixed prefix and the display name of the agent captured at
 * construction.
 */
package app.ui2;

import app.model.AgentSummary;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of a shared agent's leave label in the colleague list: its content description names
 * the agent.
 */
public final class AgentSemantics implements Function1 {
    public final int kind;
    public final AgentSummary agent;

    public AgentSemantics(int kind, AgentSummary agent) {
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // A null receiver fails here, before any property is written.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // The prefix ends in a space, so the name follows as its own word.
        SemanticsPropertiesKt.setContentDescription(semantics, CommonUtils.concat("\u9000\u51fa\u5171\u4eab ", this.agent.getDisplayName()));
        return Unit.INSTANCE;
    }
}
