package app.ui2;

import app.model.BotTemplate;
import app.model.ChatSearchHit;

/**
 * Writes a pair of values into screenKind and hasDraft. Each kind stores different value types, so
 * readers of these states see mixed types.
 */
public final class StateSetterLambda implements z2.c_2 {
    public final int kind;
    public final O.c0_2 screenKind;
    public final O.c0_2 hasDraft;

    @Override
    public final Object i(Object value) {
        m2.z_2 unit = m2.z_2.a;
        O.c0_2 hasDraft = this.hasDraft;
        O.c0_2 screenKind = this.screenKind;
        switch (this.kind) {
            case 0: {
                BotTemplate bot = (BotTemplate) value;
                A2.k_2.e(bot, "it");
                screenKind.setValue(bot.id);
                hasDraft.setValue(TabKind.BOT_DETAIL);

                return unit;
            }
            case 1: {
                ChatSearchHit hit = (ChatSearchHit) value;
                A2.k_2.e(hit, "it");
                float spacing = ChatUtilsKt.spacing;
                // Unlike the other kinds, screenKind gets Boolean.FALSE and hasDraft gets the
                // hit's destination.
                screenKind.setValue(Boolean.FALSE);
                hasDraft.setValue(hit.destination);

                return unit;
            }
            case 2: {
                String text = (String) value;
                A2.k_2.e(text, "it");
                screenKind.setValue(text);
                // Kind 2 clears hasDraft to null, while the default kind sets Boolean.FALSE.
                hasDraft.setValue(null);

                return unit;
            }
            default: {
                String text = (String) value;
                A2.k_2.e(text, "it");
                screenKind.setValue(text);
                hasDraft.setValue(Boolean.FALSE);

                return unit;
            }
        }
    }

    public StateSetterLambda(O.c0_2 screenKind, O.c0_2 hasDraft, int kind) {
        this.kind = kind;
        this.screenKind = screenKind;
        this.hasDraft = hasDraft;
    }
}
