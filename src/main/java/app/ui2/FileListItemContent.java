/*
 * Captures every argument of ChatActions.AgentDetailContent so the call can be replayed later as a
 * two-argument lambda that takes a Composer and an int. The constructor stores twenty-six content
 * values plus three changed words in fields. invoke forwards them in the same order, with the
 * Composer inserted after the last callback. Nothing is computed or checked here. The class only
 * carries state from construction to invoke, and each invoke repeats the same call with the same
 * values.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class FileListItemContent implements Function2 {
    public final AgentSummary agent;
    public final ChatInfoState infoState;
    public final boolean firstFlag;
    public final String firstText;
    public final Function0 firstAction;
    public final Modifier modifier;
    public final Function0 secondAction;
    public final String secondText;
    public final boolean secondFlag;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final boolean thirdFlag;
    public final String thirdText;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final String fourthText;
    public final boolean sixthFlag;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final boolean tenthFlag;
    public final boolean eleventhFlag;
    public final Function0 eighthAction;
    /**
     * Three changed words are kept because AgentDetailContent takes three int flag arguments after
     * the Composer. changed pairs with the first, changed1 with the second and changed2 with the
     * third.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order here matches the field order and the forwarding order in invoke. Reordering
     * one without the others would pass values to the wrong parameter. Neighbours of the same
     * type, such as the eleven booleans or the eight Function0 actions, would still compile after
     * such a swap.
     */
    public FileListItemContent(AgentSummary agent, ChatInfoState infoState, boolean firstFlag, String firstText, Function0 firstAction, Modifier modifier, Function0 secondAction, String secondText, boolean secondFlag, Function0 thirdAction, Function0 fourthAction, boolean thirdFlag, String thirdText, boolean fourthFlag, boolean fifthFlag, String fourthText, boolean sixthFlag, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag, boolean tenthFlag, boolean eleventhFlag, Function0 eighthAction, int changed, int changed1, int changed2) {
        this.agent = agent;
        this.infoState = infoState;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.firstAction = firstAction;
        this.modifier = modifier;
        this.secondAction = secondAction;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.thirdFlag = thirdFlag;
        this.thirdText = thirdText;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.fourthText = fourthText;
        this.sixthFlag = sixthFlag;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.tenthFlag = tenthFlag;
        this.eleventhFlag = eleventhFlag;
        this.eighthAction = eighthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer; any other object throws ClassCastException before the call is
        // made.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The p2 value is read and then ignored. Only the first changed word has its low bit
        // forced on before updateChangedFlags. changed1 and changed2 are passed as given.
        ChatActions.AgentDetailContent(this.agent, this.infoState, this.firstFlag, this.firstText, this.firstAction, this.modifier, this.secondAction, this.secondText, this.secondFlag, this.thirdAction, this.fourthAction, this.thirdFlag, this.thirdText, this.fourthFlag, this.fifthFlag, this.fourthText, this.sixthFlag, this.fifthAction, this.sixthAction, this.seventhAction, this.seventhFlag, this.eighthFlag, this.ninthFlag, this.tenthFlag, this.eleventhFlag, this.eighthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), RecomposeScopeImplKt.updateChangedFlags(this.changed2));
        return Unit.INSTANCE;
    }
}
