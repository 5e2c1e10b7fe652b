/*
 * Replays ChatUtilsKt.renderQuestion or ChatActions.ContactItem with the arguments captured by its
 * constructor, as a recomposition entry point. invoke casts its first argument to Composer,
 * unboxes the second without using it, sets bit 0 of changed through
 * RecomposeScopeImplKt.updateChangedFlags and passes the captured values on.
 */
package app.ui2;

import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.QuestionCard;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders a question card and kind 1 a contact item. item, data and extra change type with
 * kind, so each constructor fixes kind to match the casts in invoke.
 */
public final class MessageListLambda implements Function2 {
    public final int kind;
    /**
     * QuestionCard for kind 0, AgentExchange for kind 1.
     */
    public final Object item;
    public final long time;
    /**
     * AgentSummary for kind 0, Map for kind 1.
     */
    public final Object data;
    public final boolean flag;
    public final Function1 onAction;
    /**
     * Function0 dismiss callback for kind 0, List for kind 1.
     */
    public final Object extra;
    public final int changed;

    public MessageListLambda(QuestionCard questionCard, long time, AgentSummary agentSummary, boolean flag, Function1 onAction, Function0 onDismiss, int changed) {
        this.kind = 0;
        this.item = questionCard;
        this.time = time;
        this.data = agentSummary;
        this.flag = flag;
        this.onAction = onAction;
        this.extra = onDismiss;
        this.changed = changed;
    }

    public MessageListLambda(AgentExchange agentExchange, Map map, List list, boolean flag, long time, Function1 onAction, int changed) {
        this.kind = 1;
        this.item = agentExchange;
        this.data = map;
        this.extra = list;
        this.flag = flag;
        this.time = time;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatUtilsKt.renderQuestion((QuestionCard) this.item, this.time, (AgentSummary) this.data, this.flag, this.onAction, (Function0) this.extra, composer, updated);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here time comes after flag, whereas renderQuestion takes it second.
                ChatActions.ContactItem((AgentExchange) this.item, (Map) this.data, (List) this.extra, this.flag, this.time, this.onAction, composer2, updated2);
                return Unit.INSTANCE;
        }
    }
}
