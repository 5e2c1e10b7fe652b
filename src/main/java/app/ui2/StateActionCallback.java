/*
 * Click handler whose behavior depends on mode: mode 0 either sets a state flag or runs a
 * Function0, mode 1 records or clears a selected tab id and reports it, and any other mode toggles
 * a colleague's id in a set held in state. The four-argument constructor always picks mode 2; the
 * five-argument one takes the mode from its caller, and the casts in invoke require entry and
 * callback to match that mode.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.model.AgentExchange;
import app.model.GroupColleague;
import java.util.Set;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;

public final class StateActionCallback implements Function0 {
    public final boolean checked;
    public final Object entry;
    public final Object callback;
    public final MutableState stateHolder;
    public final int mode;

    public StateActionCallback(boolean checked, GroupColleague entry, MutableState stateHolder, MutableState callback) {
        this.mode = 2;
        this.checked = checked;
        this.entry = entry;
        this.stateHolder = stateHolder;
        this.callback = callback;
    }

    public StateActionCallback(boolean checked, Object entry, Function callback, MutableState stateHolder, int mode) {
        this.mode = mode;
        this.checked = checked;
        this.entry = entry;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // Mode 0 does nothing unless checked. When supported is set, stateHolder
                // becomes true and callback is not run.
                if (!this.checked) {
                    return unit;
                }
                AvatarPresetActions flags = (AvatarPresetActions) this.entry;
                if (flags.supported) {
                    this.stateHolder.setValue(Boolean.TRUE);
                    return unit;
                }
                Function0 action = (Function0) this.callback;
                action.invoke();
                return unit;
            case 1:
                AgentExchange tab = (AgentExchange) this.entry;
                MutableState selectedState = this.stateHolder;
                Function1 onTabSelect = (Function1) this.callback;
                String id = tab.id;
                float bubbleMaxWidth = ChatComponents.BubbleMaxWidth;
                // checked true clears the selection to null and false stores this tab's id;
                // onTabSelect receives the id in both cases, after the state is written.
                selectedState.setValue(this.checked ? null : id);
                onTabSelect.invoke(id);
                return unit;
            default:
                GroupColleague colleague = (GroupColleague) this.entry;
                MutableState selectedState2 = this.stateHolder;
                MutableState error = (MutableState) this.callback;
                String toggle = colleague.userId;
                // checked true removes the id and clears the error. Otherwise the id is added only
                // while the set holds fewer than 9 ids, e.g. 8 ids grow to 9, but at 9 the set is
                // left unchanged and the error message is set instead.
                if (this.checked) {
                    selectedState2.setValue(SetsKt.minus((Set) selectedState2.getValue(), toggle));
                    error.setValue(null);
                } else if (((Set) selectedState2.getValue()).size() < 9) {
                    selectedState2.setValue(SetsKt.plus((Set) selectedState2.getValue(), toggle));
                    error.setValue(null);
                } else {
                    error.setValue("群聊真人成员最多 10 人");
                }
                return unit;
        }
    }
}
