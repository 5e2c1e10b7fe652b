/*
 * Runs AgentScreens.ConversationItem again with the values captured at its first composition, so
 * Compose can recompose that item on its own. The constructor stores the item's data, callbacks,
 * flags and the caller's change and default masks. invoke takes a composer from its first
 * argument, adjusts the change masks and passes everything back in the same order.
 */
package app.ui2;

import app.model.AgentSummary;
import app.model.ConversationPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImportPanelContent implements Function2 {
    public final AgentSummary agentSummary;
    public final ConversationPreview conversationPreview;
    public final Function0 firstAction;
    public final boolean firstFlag;
    public final Function0 secondAction;
    public final boolean secondFlag;
    public final Function1 onChange;
    public final boolean thirdFlag;
    public final String firstText;
    public final boolean fourthFlag;
    public final String secondText;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final Function0 thirdAction;
    public final Function2 content;
    public final boolean eighthFlag;
    /**
     * changed and changed1 hold the caller's change bits for the first and second parameter
     * groups. defaults marks which optional parameters took their defaults and is passed on
     * unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ImportPanelContent(AgentSummary agentSummary, ConversationPreview conversationPreview, Function0 firstAction, boolean firstFlag, Function0 secondAction, boolean secondFlag, Function1 onChange, boolean thirdFlag, String firstText, boolean fourthFlag, String secondText, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, Function0 thirdAction, Function2 content, boolean eighthFlag, int changed, int changed1, int defaults) {
        this.agentSummary = agentSummary;
        this.conversationPreview = conversationPreview;
        this.firstAction = firstAction;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.secondFlag = secondFlag;
        this.onChange = onChange;
        this.thirdFlag = thirdFlag;
        this.firstText = firstText;
        this.fourthFlag = fourthFlag;
        this.secondText = secondText;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.thirdAction = thirdAction;
        this.content = content;
        this.eighthFlag = eighthFlag;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Sets the lowest bit of the first mask only before updateChangedFlags, so this call is
        // treated as forced. For example, changed 0 becomes 1 before adjustment, while changed1 is
        // adjusted as it stands.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments keep the constructor's order, with the composer placed before the two adjusted
        // masks and the unchanged default mask.
        AgentScreens.ConversationItem(this.agentSummary, this.conversationPreview, this.firstAction, this.firstFlag, this.secondAction, this.secondFlag, this.onChange, this.thirdFlag, this.firstText, this.fourthFlag, this.secondText, this.fifthFlag, this.sixthFlag, this.seventhFlag, this.thirdAction, this.content, this.eighthFlag, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
