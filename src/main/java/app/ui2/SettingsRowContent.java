/*
 * Stores the flags, five actions and label of one pin menu along with its change and default
 * masks, and replays them through invoke when Compose recomposes that menu. invoke reads the
 * composer from its first argument and rebuilds the masks before the call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Calls ConversationPinMenu again with the arguments captured at the first call, letting the menu be
 * recomposed on its own.
 */
public final class SettingsRowContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 thirdAction;
    public final boolean fifthFlag;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final String label;
    /**
     * Change bits for the first and second parameter groups and the default mask, as received by
     * the first call.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public SettingsRowContent(boolean firstFlag, boolean secondFlag, Function0 firstAction, Function0 secondAction, boolean thirdFlag, boolean fourthFlag, Function0 thirdAction, boolean fifthFlag, Function0 fourthAction, Function0 fifthAction, String label, int changed, int changed1, int defaults) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.thirdAction = thirdAction;
        this.fifthFlag = fifthFlag;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // ORing 1 sets the force bit on the first mask only. updateChangedFlags then adjusts both
        // masks for a call made from a restart rather than from the parent.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The label is passed after the actions, and defaults goes through untouched so that
        // defaulted parameters stay defaulted.
        AvatarUiKt.ConversationPinMenu(this.firstFlag, this.secondFlag, this.firstAction, this.secondAction, this.thirdFlag, this.fourthFlag, this.thirdAction, this.fifthFlag, this.fourthAction, this.fifthAction, this.label, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
