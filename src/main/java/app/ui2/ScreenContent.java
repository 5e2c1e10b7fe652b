/*
 * Restart callback for the session panel: it captures every value AgentScreens.renderSessionPanel
 * needs, plus four change-flag words, and replays that call with a fresh composer when invoked.
 * Data flows from the constructor into final fields, and from those fields, in the same order,
 * into the render call. Adding or moving a parameter therefore means changing the field list, the
 * constructor, the assignments and the call together. No field is checked or copied along the way.
 */
package app.ui2;

import app.model.AgentAssets;
import app.model.AgentSummary;
import app.model.ConnectionState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import O.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    /**
     * The 38 fields from agent through eighthAction mirror the constructor parameters one for one
     * and are passed on by position; many of them share a type, so a swapped pair would still
     * compile.
     */
    public final AgentSummary agent;
    public final boolean firstFlag;
    public final String firstText;
    public final Function4 content;
    public final Function0 firstAction;
    public final Function1 firstHandler;
    public final Modifier modifier;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final boolean secondFlag;
    public final String secondText;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String thirdText;
    public final List items;
    public final String fourthText;
    public final boolean fifthFlag;
    public final Function1 secondHandler;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final boolean sixthFlag;
    public final Function1 thirdHandler;
    public final boolean seventhFlag;
    /**
     * assets and connectionState are the only model objects besides agent, and items is the only
     * list.
     */
    public final AgentAssets assets;
    public final String fifthText;
    public final Function0 sixthAction;
    public final ConnectionState connectionState;
    public final boolean eighthFlag;
    public final boolean ninthFlag;
    public final String sixthText;
    public final String seventhText;
    /**
     * optionalFlag is the only boxed flag; unlike the nine primitive boolean flags it can hold
     * null, and it is passed through without unboxing.
     */
    public final Boolean optionalFlag;
    public final String eighthText;
    public final int count;
    public final Function3 firstSlot;
    public final Function3 secondSlot;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    /**
     * The four change words are not passed directly; invoke first runs each through
     * updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Assignment only: no parameter is validated, so null strings, lists or functions are stored
     * as given.
     */
    public ScreenContent(AgentSummary agent, boolean firstFlag, String firstText, Function4 content, Function0 firstAction,
            Function1 firstHandler, Modifier modifier, Function0 secondAction, Function0 thirdAction, boolean secondFlag,
            String secondText, boolean thirdFlag, boolean fourthFlag, String thirdText, List items, String fourthText,
            boolean fifthFlag, Function1 secondHandler, Function0 fourthAction, Function0 fifthAction, boolean sixthFlag,
            Function1 thirdHandler, boolean seventhFlag, AgentAssets assets, String fifthText, Function0 sixthAction,
            ConnectionState connectionState, boolean eighthFlag, boolean ninthFlag, String sixthText, String seventhText,
            Boolean optionalFlag, String eighthText, int count, Function3 firstSlot, Function3 secondSlot,
            Function0 seventhAction, Function0 eighthAction, int changed, int changed1, int changed2, int changed3) {
        this.agent = agent;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.content = content;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.modifier = modifier;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.secondFlag = secondFlag;
        this.secondText = secondText;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.thirdText = thirdText;
        this.items = items;
        this.fourthText = fourthText;
        this.fifthFlag = fifthFlag;
        this.secondHandler = secondHandler;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthFlag = sixthFlag;
        this.thirdHandler = thirdHandler;
        this.seventhFlag = seventhFlag;
        this.assets = assets;
        this.fifthText = fifthText;
        this.sixthAction = sixthAction;
        this.connectionState = connectionState;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.optionalFlag = optionalFlag;
        this.eighthText = eighthText;
        this.count = count;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    /**
     * Each invocation recomputes the flags from the stored words, so repeated calls pass identical
     * arguments apart from the composer.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer; the Integer check on the second follows, and a
        // null or non-Integer value throws before any flags are computed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its lowest bit forced on; changed1 to changed3 reach updateChangedFlags unaltered.
        // Each word pairs, in order, with one flags argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // The agent and the last two actions are copied into locals first; they hold the same
        // values as the fields, which the rest of the call reads directly.
        AgentSummary agentSummary = this.agent;
        Function0 function0 = this.seventhAction;
        Function0 function02 = this.eighthAction;
        // The call carries 43 arguments: the 38 captured values, then the composer, then flags
        // through flags3 in that order.
        AgentScreens.renderSessionPanel(agentSummary, this.firstFlag, this.firstText, this.content, this.firstAction,
                this.firstHandler, this.modifier, this.secondAction, this.thirdAction, this.secondFlag, this.secondText,
                this.thirdFlag, this.fourthFlag, this.thirdText, this.items, this.fourthText, this.fifthFlag,
                this.secondHandler, this.fourthAction, this.fifthAction, this.sixthFlag, this.thirdHandler,
                this.seventhFlag, this.assets, this.fifthText, this.sixthAction, this.connectionState, this.eighthFlag,
                this.ninthFlag, this.sixthText, this.seventhText, this.optionalFlag, this.eighthText, this.count,
                this.firstSlot, this.secondSlot, function0, function02, composer, flags, flags1, flags2, flags3);
        // Returns Unit whatever the panel renders.
        return Unit.INSTANCE;
    }
}
