package app.ui2;

import java.util.List;

import app.chat.ReplyWatcher;
import app.model.AgentSummary;
import app.model.CredentialCard;
import app.model.QuestionCard;
import app.model.QuestionOption;

public final class ActionHandler implements z2.a_2 {
    public final int variant;
    public final Object subject;
    public final Object holder;
    public final boolean flag;
    public final Object item;
    public final Object extra;

    public ActionHandler(QuestionCard questionCard, boolean z, QuestionOption questionOption, z2.c_2 function1, O.c0_2 mutableState) {
        this.variant = 2;
        this.subject = questionCard;
        this.flag = z;
        this.item = questionOption;
        this.extra = function1;
        this.holder = mutableState;
    }

    public ActionHandler(z2.e_2 function2, AgentSummary agentSummary, String str, boolean z, O.c0_2 mutableState) {
        this.variant = 3;
        this.subject = function2;
        this.item = agentSummary;
        this.extra = str;
        this.flag = z;
        this.holder = mutableState;
    }

    /**
     * This constructor lets the caller choose variant. Any value outside 0 to 2 runs the default
     * branch, which expects the field types of the AgentSummary constructor.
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
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Close open overlays first, then go to details or run the fallback
                O.c0_2 mutableState = (O.c0_2) this.holder;
                // Each call does exactly one thing: it clears the first open flag it finds,
                // otherwise it sets "details" or runs the fallback.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                } else {
                    O.c0_2 mutableState2 = (O.c0_2) this.item;
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.FALSE);
                        break;
                    } else if (this.flag) {
                        ((O.c0_2) this.extra).setValue("details");
                        break;
                    } else {
                        ((z2.a_2) this.subject).a();
                        break;
                    }
                }
            case 1:
                ChatComponents.saveUnblankedInputs(this.flag, (ReplyWatcher) this.subject, (z2.e_2) this.holder, (CredentialCard) this.item, (ReplyWatcher) this.extra);
                break;
            case 2:
                QuestionCard questionCard = (QuestionCard) this.subject;
                QuestionOption questionOption = (QuestionOption) this.item;
                // Multi-choice toggles the option in the selection; single choice submits it directly
                if (questionCard.multi) {
                    O.c0_2 mutableState3 = (O.c0_2) this.holder;
                    // flag decides whether n2.o_2.g0 or n2.o_2.i0 is applied to the current
                    // selection.
                    if (this.flag) {
                        mutableState3.setValue(n2.o_2.g0((List) mutableState3.getValue(), questionOption.value));
                        break;
                    } else {
                        mutableState3.setValue(n2.o_2.i0((List) mutableState3.getValue(), questionOption.value));
                        break;
                    }
                } else {
                    ((z2.c_2) this.extra).i(g0.c_2.r(questionOption.value));
                    break;
                }
            default:
                ((O.c0_2) this.holder).setValue(null);
                String str = (String) this.extra;
                AgentSummary agentSummary = (AgentSummary) this.item;
                // The agent's id is used when present; otherwise extra is used. For example, a
                // null summary or a summary with a null id both pass extra.
                if (agentSummary != null && (str = agentSummary.id) == null) {
                    str = (String) this.extra;
                }
                Boolean valueOf = Boolean.valueOf(this.flag);
                ((z2.e_2) this.subject).h(str, valueOf);
                break;
        }
        return m2.z_2.a;
    }
}
