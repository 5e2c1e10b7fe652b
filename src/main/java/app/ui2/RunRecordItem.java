/*
 * Item content for a lazy list, with two modes fixed by which constructor is used. The
 * QuestionCard form (mode 0) shows ChatComponents.showQuestion with a remembered value callback
 * and answer action. The AgentRoutine form (mode 1) shows AgentScreens.RoutineActionButton, whose
 * label follows a Boolean MutableState and whose action is a remembered VolumeToggle. The fields
 * data, content and onClick are loosely typed and cast back in invoke according to mode.
 */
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
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class RunRecordItem implements Function3 {
    /**
     * Set only by the constructors: 1 for the routine form, 0 for the question form.
     */
    public final int mode;
    /**
     * A QuestionCard in mode 0, a MutableState holding a Boolean in mode 1.
     */
    public final Object data;
    public final boolean enabled;
    /**
     * A Function2 in mode 0, a Function3 in mode 1.
     */
    public final Function content;
    /**
     * A Function1 in mode 0, an AgentRoutine in mode 1.
     */
    public final Object onClick;

    /**
     * The two constructors take their arguments in different orders and types, which is how Java
     * picks between them.
     */
    public RunRecordItem(boolean enabled, MutableState data, Function3 content, AgentRoutine onClick) {
        this.mode = 1;
        this.enabled = enabled;
        this.data = data;
        this.content = content;
        this.onClick = onClick;
    }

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
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the item scope is null; the string is the parameter name shown in that
                // exception.
                Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                // The body is skipped only when bit 0 of the flags is clear, bit 4 is set and
                // composer.getSkipping() returns true. For example, 16 can skip but 17 never does.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    QuestionCard questionCard = (QuestionCard) this.data;
                    composer.startReplaceGroup(718864725);
                    Function2 function2 = (Function2) this.content;
                    // The value callback is rebuilt when content or the question card instance
                    // changes.
                    boolean changed = composer.changed(function2) | composer.changedInstance(questionCard);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MapValueConsumer(function2, questionCard, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 value = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(718867318);
                    Function1 function1 = (Function1) this.onClick;
                    // The answer action is rebuilt when the click handler or the card instance
                    // changes.
                    boolean z = composer.changed(function1) | composer.changedInstance(questionCard);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (z || rememberedValue2 == empty) {
                        rememberedValue2 = new ClickRunnable(function1, questionCard, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onAnswer = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    ChatComponents.showQuestion(questionCard, this.enabled, value, onAnswer, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope columnScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$item");
                // Same skip rule as the question branch.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.data;
                    // Chooses one of two fixed label strings from the Boolean in the holder; it is
                    // recomputed on every recomposition, and a null value would throw when
                    // unboxed.
                    String str = ((Boolean) mutableState.getValue()).booleanValue() ? "\u5237\u65b0\u8fd0\u884c\u8bb0\u5f55" : "\u8fd0\u884c\u8bb0\u5f55";
                    composer2.startReplaceGroup(-1092201382);
                    // The VolumeToggle is rebuilt if the holder, the content function or the
                    // routine instance changes.
                    boolean changed2 = composer2.changed(mutableState);
                    Function3 function3 = (Function3) this.content;
                    boolean changed3 = changed2 | composer2.changed(function3);
                    AgentRoutine agentRoutine = (AgentRoutine) this.onClick;
                    boolean changed4 = changed3 | composer2.changedInstance(agentRoutine);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new VolumeToggle(function3, agentRoutine, mutableState, 1);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onToggle = (Function0) rememberedValue3;
                    composer2.endReplaceGroup();
                    AgentScreens.RoutineActionButton(str, this.enabled, 0L, onToggle, composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
