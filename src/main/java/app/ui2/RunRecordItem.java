package app.ui2;

import app.model.AgentRoutine;
import app.model.QuestionCard;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item body whose behaviour depends on mode. Mode 0 renders a question card, and any other value
 * renders the run-record action button. Each mode keeps different types in data, content and
 * onClick, so those fields are loosely typed and cast back per branch.
 */
public final class RunRecordItem implements Function3 {
    public final int mode;
    public final Object data;
    public final boolean enabled;
    public final Function content;
    public final Object onClick;

    /**
     * Mode 1 constructor. data must hold a Boolean state, and content and onClick are cast to
     * Function3 and AgentRoutine in the default branch.
     */
    public RunRecordItem(boolean enabled, O.c0_2 data, Function3 content, AgentRoutine onClick) {
        this.mode = 1;
        this.enabled = enabled;
        this.data = data;
        this.content = content;
        this.onClick = onClick;
    }

    /**
     * Mode 0 constructor. content and onClick are cast to Function2 and Function1 in case 0, so
     * other types fail there with ClassCastException.
     */
    public RunRecordItem(QuestionCard data, boolean enabled, Function2 content, Function1 onClick) {
        this.mode = 0;
        this.data = data;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                v.c_2 columnScope = (v.c_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.C() returns true. For example, 16 can skip but 17 never does.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    QuestionCard questionCard = (QuestionCard) this.data;
                    composer.X(718864725);
                    Function2 function2 = (Function2) this.content;
                    // A non-short-circuit | is used so both inputs are checked on every pass. The
                    // callback is rebuilt when either input reports a change or when the stored
                    // slot still equals the empty sentinel.
                    boolean changed = composer.f(function2) | composer.h(questionCard);
                    Object rememberedValue = composer.N();
                    O.V_2 empty = O.m_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MapValueConsumer(function2, questionCard, 2);
                        composer.h0(rememberedValue);
                    }
                    Function1 value = (Function1) rememberedValue;
                    composer.q(false);
                    composer.X(718867318);
                    Function1 function1 = (Function1) this.onClick;
                    boolean z = composer.f(function1) | composer.h(questionCard);
                    Object rememberedValue2 = composer.N();
                    if (z || rememberedValue2 == empty) {
                        rememberedValue2 = new ClickRunnable(function1, questionCard, 2);
                        composer.h0(rememberedValue2);
                    }
                    Function0 onAnswer = (Function0) rememberedValue2;
                    composer.q(false);
                    ChatComponents.showQuestion(questionCard, this.enabled, value, onAnswer, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                v.c_2 columnScope2 = (v.c_2) obj;
                O.q_2 composer2 = (O.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.R();
                } else {
                    O.c0_2 mutableState = (O.c0_2) this.data;
                    // The label depends only on the state value. The cast fails if the state holds
                    // anything other than a Boolean.
                    String str = ((Boolean) mutableState.getValue()).booleanValue() ? "\u5237\u65b0\u8fd0\u884c\u8bb0\u5f55" : "\u8fd0\u884c\u8bb0\u5f55";
                    composer2.X(-1092201382);
                    // The toggle captures state, content and routine, so a change to any of the
                    // three must rebuild it.
                    boolean changed2 = composer2.f(mutableState);
                    Function3 function3 = (Function3) this.content;
                    boolean changed3 = changed2 | composer2.f(function3);
                    AgentRoutine agentRoutine = (AgentRoutine) this.onClick;
                    boolean changed4 = changed3 | composer2.h(agentRoutine);
                    Object rememberedValue3 = composer2.N();
                    if (changed4 || rememberedValue3 == O.m_2.a) {
                        rememberedValue3 = new VolumeToggle(function3, agentRoutine, mutableState, 1);
                        composer2.h0(rememberedValue3);
                    }
                    Function0 onToggle = (Function0) rememberedValue3;
                    composer2.q(false);
                    AgentScreens.RoutineActionButton(str, this.enabled, 0L, onToggle, composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
