/*
 * Click handler that toggles one assistant's id in a shared set of selected ids. It refuses to add
 * once the set already holds maxSize ids, and reports that refusal through a separate error state
 * instead of changing the set.
 */
package app.ui2;

import app.model.AgentSummary;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class AssistantSelectionToggle implements Function0 {
    public final boolean $isSelected;
    public final AgentSummary $member;
    public final int $maxSize;
    public final MutableState $selected;
    public final MutableState $error;

    public AssistantSelectionToggle(boolean isSelected, AgentSummary member, int maxSize, MutableState selected, MutableState error) {
        this.$isSelected = isSelected;
        this.$member = member;
        this.$maxSize = maxSize;
        this.$selected = selected;
        this.$error = error;
    }

    @Override
    public final Object invoke() {
        String s = this.$member.id;
        // Removal is never capped, so a member that is already selected can always be dropped, and
        // any earlier error is cleared along with it.
        if(this.$isSelected) {
            this.$selected.setValue(SetsKt.minus(((Set)this.$selected.getValue()), s));
            this.$error.setValue(null);
        }
        else if(((Set)this.$selected.getValue()).size() < this.$maxSize) {
            this.$selected.setValue(SetsKt.plus(((Set)this.$selected.getValue()), s));
            this.$error.setValue(null);
        }
        else {
            this.$error.setValue("\u7fa4\u804a\u6700\u591a 100 \u4e2a\u52a9\u624b");
        }
        return Unit.INSTANCE;
    }
}
