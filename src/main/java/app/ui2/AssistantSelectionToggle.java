package app.ui2;

import app.model.AgentSummary;
import java.util.Set;

/**
 * Toggles one assistant in the selection set, limited by maxSize.
 */
public final class AssistantSelectionToggle implements z2.Function0 {
    public final boolean $isSelected;
    public final AgentSummary $member;
    public final int $maxSize;
    public final O.c0_2 $selected;
    public final O.c0_2 $error;

    public AssistantSelectionToggle(boolean isSelected, AgentSummary member, int maxSize, O.c0_2 selected, O.c0_2 error) {
        this.$isSelected = isSelected;
        this.$member = member;
        this.$maxSize = maxSize;
        this.$selected = selected;
        this.$error = error;
    }

    @Override
    public final Object invoke() {
        String s = this.$member.id;
        // Deselecting always succeeds and clears any error.
        if(this.$isSelected) {
            this.$selected.setValue(n2.D_2.r(((Set)this.$selected.getValue()), s));
            this.$error.setValue(null);
        }
        else if(((Set)this.$selected.getValue()).size() < this.$maxSize) {
            this.$selected.setValue(n2.D_2.u(((Set)this.$selected.getValue()), s));
            this.$error.setValue(null);
        }
        else {
            this.$error.setValue("\u7fa4\u804a\u6700\u591a 100 \u4e2a\u52a9\u624b");
        }
        return m2.Unit.a;
    }
}
