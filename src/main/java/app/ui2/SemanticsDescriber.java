/*
 * Sets an accessibility content description for an agent, choosing one of five fixed templates by
 * kind. Kinds 0 to 3 each have a branch, and any other kind takes the default. Four templates
 * insert the agent's display name, and the kind 2 template inserts the agent's id instead.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsDescriber implements Function1 {
    /**
     * kind is fixed for each instance, so one instance always produces the same template.
     */
    public final int kind;
    public final AgentSummary agent;

    public SemanticsDescriber(AgentSummary agentSummary, int n) {
        this.kind = n;
        this.agent = agentSummary;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
        switch (n) {
            default: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                builder.append("\u5171\u4eab\u7ed9\u52a9\u624b ");
                // The default template is a fixed prefix followed by the display name.
                builder.append(this.agent.getDisplayName());
                SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                builder.append("\u5df2\u53d1\u6d88\u606f\u7ed9 ");
                builder.append(this.agent.getDisplayName());
                SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                // Kind 2 uses a Latin prefix and the raw id, followed by a fixed suffix.
                builder.append("Agent ID ");
                builder.append(this.agent.id);
                builder.append("\uff0c\u70b9\u6309\u590d\u5236");
                SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                StringBuilder builder = new StringBuilder();
                builder.append(this.agent.getDisplayName());
                // Kind 1 puts the name first and appends the suffix directly, with no space added.
                builder.append("\u6b63\u5728\u5904\u7406");
                SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls out of the switch to this template, which places the name between a prefix
        // and a suffix.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        StringBuilder builder = new StringBuilder();
        builder.append("\u6253\u5f00 ");
        builder.append(this.agent.getDisplayName());
        builder.append(" \u7684\u804a\u5929");
        SemanticsPropertiesKt.setContentDescription(receiver, builder.toString());
        return Unit.INSTANCE;
    }
}
