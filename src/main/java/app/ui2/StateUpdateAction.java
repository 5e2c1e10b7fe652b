/*
 * Callback class for many one-line edits of a single MutableState: kind, fixed at construction,
 * picks which value is written. Branches 2, 12 and 19 read and cast the current value, so they
 * need the state to hold a Boolean or a SettingCategory.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The constructor takes the state before kind and does no range check, so out-of-range kinds
     * reach the default branch.
     */
    public StateUpdateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /**
     * Every branch except 12 returns Unit.INSTANCE.
     */
    public final Object invoke() {
        // Kinds 0, 3, 10 and 11 write TRUE, kinds 4, 7 and 18 write FALSE, and kinds 1, 5 and 6
        // write null; kinds 13 and 15 switch the toggle off through AgentScreens.setToggleValue,
        // and 14 switches it on.
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState = this.state;
                // Negates the stored Boolean, so true becomes false; a null or non-Boolean value
                // throws before anything is written.
                mutableState.setValue(Boolean.valueOf(true ^ ((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 9 select a HelpTopic, while 17, 20 to 28 and the default select a
                // fixed SettingCategory.
                this.state.setValue(HelpTopic.USAGE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(HelpTopic.PRIVACY);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // The only branch that reads instead of writing: it returns the current Boolean
                // rather than Unit, and bool.getClass() makes a null value throw.
                Boolean bool = (Boolean) this.state.getValue();
                bool.getClass();
                return bool;
            case 13:
                AgentScreens.setToggleValue(this.state, false);
                return Unit.INSTANCE;
            case 14:
                AgentScreens.setToggleValue(this.state, true);
                return Unit.INSTANCE;
            case 15:
                AgentScreens.setToggleValue(this.state, false);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(SettingCategory.CHANGE_PASSWORD);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                MutableState mutableState2 = this.state;
                SettingCategory settingCategory = (SettingCategory) mutableState2.getValue();
                // Moves the state up to the current category's parent field; a null current value
                // stays null instead of throwing.
                mutableState2.setValue(settingCategory != null ? settingCategory.parent : null);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(SettingCategory.STORAGE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(SettingCategory.QUOTA);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(SettingCategory.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(SettingCategory.DEVICES);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(SettingCategory.SAVE_LOCATION);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(SettingCategory.RECORDS);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(SettingCategory.DELETE_ACCOUNT);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(SettingCategory.USAGE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(SettingCategory.SUPPORT);
                return Unit.INSTANCE;
            // Any kind not listed, including negatives and values above 28, lands here and selects
            // GENERAL.
            default:
                this.state.setValue(SettingCategory.GENERAL);
                return Unit.INSTANCE;
        }
    }
}
