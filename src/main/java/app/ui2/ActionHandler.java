/*
 * Turns a UI event into a state change or callback call, with the work picked by `variant`. The
 * constructor used sets `variant` and fills six generic slots, and `invoke` casts those slots back
 * to the types that branch expects. Branch 0 closes open overlays or moves on. Branch 1 passes
 * everything to `ChatComponents.saveUnblankedInputs`. Branch 2 selects a question option. Any
 * other variant clears a state and reports an agent id. Every branch returns `Unit`.
 */
package app.ui2;

import java.util.List;

import app.chat.ReplyWatcher;
import app.model.AgentSummary;
import app.model.CredentialCard;
import app.model.QuestionCard;
import app.model.QuestionOption;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function0 {
    /**
     * Picks the branch in `invoke`. The typed constructors fix it at 2 or 3. The general
     * constructor takes it from the caller, and any value other than 0, 1 or 2 runs the default
     * branch.
     */
    public final int variant;
    public final Object subject;
    public final Object holder;
    public final boolean flag;
    public final Object item;
    public final Object extra;

    /**
     * Question-option handler. `holder` is the list state of selected values, `extra` is the
     * submit callback, and `flag` chooses removal (true) or addition (false) in multi-choice mode.
     */
    public ActionHandler(QuestionCard questionCard, boolean z, QuestionOption questionOption, Function1 function1, MutableState mutableState) {
        this.variant = 2;
        this.subject = questionCard;
        this.flag = z;
        this.item = questionOption;
        this.extra = function1;
        this.holder = mutableState;
    }

    /**
     * Agent-pick handler for the default branch. `item` may be null, and `extra` is then the id
     * that gets reported.
     */
    public ActionHandler(Function2 function2, AgentSummary agentSummary, String str, boolean z, MutableState mutableState) {
        this.variant = 3;
        this.subject = function2;
        this.item = agentSummary;
        this.extra = str;
        this.flag = z;
        this.holder = mutableState;
    }

    /**
     * General constructor. The arguments map to the slots in a different order than the fields are
     * declared: `obj` goes to `subject`, `obj2` to `holder`, `obj3` to `item`, `obj4` to `extra`.
     */
    public ActionHandler(boolean z, Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.flag = z;
        this.subject = obj;
        this.holder = obj2;
        this.item = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Close open overlays first, then go to details or run the fallback
                MutableState mutableState = (MutableState) this.holder;
                // Each press does at most one thing and then stops. If both overlay states are
                // true, the first press only clears `holder` and a second press clears `item`.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                } else {
                    MutableState mutableState2 = (MutableState) this.item;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.FALSE);
                        break;
                    } else if (this.flag) {
                        ((MutableState) this.extra).setValue("details");
                        break;
                    } else {
                        ((Function0) this.subject).invoke();
                        break;
                    }
                }
            case 1:
                // The casts follow the general constructor's slot order. A caller that passes
                // objects in another order fails here with a `ClassCastException`.
                ChatComponents.saveUnblankedInputs(this.flag, (ReplyWatcher) this.subject, (Function2) this.holder, (CredentialCard) this.item, (ReplyWatcher) this.extra);
                break;
            case 2:
                QuestionCard questionCard = (QuestionCard) this.subject;
                QuestionOption questionOption = (QuestionOption) this.item;
                // Multi-choice toggles the option in the selection; single choice submits it directly
                if (questionCard.multi) {
                    MutableState mutableState3 = (MutableState) this.holder;
                    // flag decides whether CollectionsKt.minus or CollectionsKt.plus is applied to the current
                    // selection.
                    if (this.flag) {
                        mutableState3.setValue(CollectionsKt.minus((List) mutableState3.getValue(), questionOption.value));
                        break;
                    } else {
                        mutableState3.setValue(CollectionsKt.plus((List) mutableState3.getValue(), questionOption.value));
                        break;
                    }
                } else {
                    ((Function1) this.extra).invoke(CollectionsKt.listOf(questionOption.value));
                    break;
                }
            default:
                ((MutableState) this.holder).setValue(null);
                String str = (String) this.extra;
                AgentSummary agentSummary = (AgentSummary) this.item;
                // Id choice: a null `item` keeps `extra`, an item with a non-null id uses that id,
                // and an item whose id is null falls back to `extra`. For example, an item with id
                // "a1" reports "a1", and a null item reports `extra`.
                if (agentSummary != null && (str = agentSummary.id) == null) {
                    str = (String) this.extra;
                }
                Boolean valueOf = Boolean.valueOf(this.flag);
                ((Function2) this.subject).invoke(str, valueOf);
                break;
        }
        return Unit.INSTANCE;
    }
}
