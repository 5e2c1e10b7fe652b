/*
 * Callback that writes a pair of MutableStates from one argument. kind chooses the argument type
 * and which values go into each state.
 */
package app.ui2;

import app.model.BotTemplate;
import app.model.ChatSearchHit;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final MutableState screenKind;
    public final MutableState hasDraft;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState hasDraft = this.hasDraft;
        MutableState screenKind = this.screenKind;
        switch (this.kind) {
            case 0: {
                BotTemplate bot = (BotTemplate) value;
                Intrinsics.checkNotNullParameter(bot, "it");
                // Kind 0: the first state takes the bot's id and the second takes
                // TabKind.BOT_DETAIL.
                screenKind.setValue(bot.id);
                hasDraft.setValue(TabKind.BOT_DETAIL);

                return unit;
            }
            case 1: {
                ChatSearchHit hit = (ChatSearchHit) value;
                Intrinsics.checkNotNullParameter(hit, "it");
                float spacing = ChatUtilsKt.spacing;
                // Kind 1: the first state takes false and the second takes the hit's message id.
                screenKind.setValue(Boolean.FALSE);
                hasDraft.setValue(hit.messageId);

                return unit;
            }
            case 2: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                screenKind.setValue(text);
                // Kind 2 leaves null in the second state, whereas the default branch stores
                // Boolean.FALSE there; readers of that state can tell the two apart.
                hasDraft.setValue(null);

                return unit;
            }
            default: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                screenKind.setValue(text);
                hasDraft.setValue(Boolean.FALSE);

                return unit;
            }
        }
    }

    public StateSetterLambda(MutableState screenKind, MutableState hasDraft, int kind) {
        this.kind = kind;
        this.screenKind = screenKind;
        this.hasDraft = hasDraft;
    }
}
