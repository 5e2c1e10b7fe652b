/*
 * Renders one question card as a lazy-list item. invoke finds the AgentSummary in state.agents
 * whose id equals the card's agentId. It then remembers two callbacks keyed on the card and the
 * outer handlers, and passes the card, timestamp, agent, enabled flag and callbacks to
 * ChatComponents.renderQuestion. The two remember groups each open with startReplaceGroup and
 * close with endReplaceGroup, in a fixed order, so the composer reads the same slots on every
 * pass.
 */
package app.ui2;

import app.model.AgentSummary;
import app.model.QuestionCard;
import app.chat.ChatUiState;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileListItemLazy implements Function3 {
    public final QuestionCard card;
    public final long timestamp;
    public final ChatUiState state;
    public final boolean enabled;
    public final Function2 onAnswer;
    public final Function1 onDismiss;

    public FileListItemLazy(QuestionCard card, long timestamp, ChatUiState state, boolean enabled, Function2 onAnswer, Function1 onDismiss) {
        this.card = card;
        this.timestamp = timestamp;
        this.state = state;
        this.enabled = enabled;
        this.onAnswer = onAnswer;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.lazy.LazyItemScope LazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int intValue = ((Number) p3).intValue();
        // A null item scope throws here, reported under the name $this$item, before any composer
        // work starts.
        Intrinsics.checkNotNullParameter(LazyItemScope, "$this$item");
        // Mask 17 keeps bits 4 and 0 of p3. Only when the result is exactly 16 and composer.getSkipping() is
        // true does composer.skipToGroupEnd() run instead of drawing.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Object match = null;
            // The linear search stops at the first agent whose id matches, so with duplicate ids
            // the earliest one wins. With no match or an empty list, match stays null and
            // renderQuestion receives a null agent.
            Iterator it = this.state.agents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                // areEqual treats two null ids as equal, so a card with a null agentId matches the
                // first agent whose id is also null.
                if (Intrinsics.areEqual(((AgentSummary) next).id, this.card.agentId)) {
                    match = next;
                    break;
                }
            }
            AgentSummary agentSummary = (AgentSummary) match;
            // The constant key identifies this replace group in the slot table. The second group
            // uses a different key so the two stored callbacks stay apart.
            composer.startReplaceGroup(718887666);
            // The non-short-circuit | makes both composer calls run every time. The callback is
            // rebuilt when either call returns true or the stored value equals Composer.Companion.getEmpty().
            boolean answerChanged = composer.changed(this.onAnswer) | composer.changedInstance(this.card);
            Object remembered = composer.rememberedValue();
            if (answerChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // MapValueConsumer with tag 1 captures onAnswer and card. It is stored so that
                // later passes reuse the same instance while neither input changes.
                remembered = new MapValueConsumer(this.onAnswer, this.card, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 answerCallback = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(718890166);
            boolean dismissChanged = composer.changed(this.onDismiss) | composer.changedInstance(this.card);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // ClickRunnable with tag 1 captures onDismiss and card and is reused under the
                // same rule as the answer callback.
                rememberedDismiss = new ClickRunnable(this.onDismiss, this.card, 1);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissCallback = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // The trailing 0 is the changed word passed to renderQuestion, with no bits set.
            ChatComponents.renderQuestion(this.card, this.timestamp, agentSummary, this.enabled, answerCallback, dismissCallback, composer, 0);
        } else {
            // This branch is taken when p3 & 17 is 16 and the composer is skipping. The remembered
            // callbacks are left as stored.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
