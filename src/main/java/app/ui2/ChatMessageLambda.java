/*
 * Replays a call to AgentIconKt.AgentIcon or ChatUtilsKt.ExchangeTab with the arguments captured
 * at construction, for use as a recomposition entry point. invoke takes the Composer and an
 * Integer, sets bit 0 of changed before passing it through
 * RecomposeScopeImplKt.updateChangedFlags, and hands changed2 on unchanged as the last int.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 and 1 call AgentIconKt.AgentIcon with the same arguments. Any other kind calls
 * ChatUtilsKt.ExchangeTab. modifier holds a Modifier for the first two and a Function0 for the rest.
 */
public final class ChatMessageLambda implements Function2 {
    public final int kind;
    public final String name;
    public final int size;
    public final Object modifier;
    public final String label;
    public final boolean flag;
    /**
     * Flag word from the original call; invoke ORs in 1 before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed as the final argument of either target without any change.
     */
    public final int changed2;

    /**
     * This constructor always sets kind 2, which matches the Function0 cast in invoke. If the other
     * constructor is given kind 2 or higher, that cast throws ClassCastException.
     */
    public ChatMessageLambda(String name, boolean flag, String label, int size, Function0 modifier, int changed, int changed2) {
        this.kind = 2;
        this.name = name;
        this.flag = flag;
        this.label = label;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ChatMessageLambda(String name, int size, Modifier modifier, String label, boolean flag, int changed, int changed2, int kind) {
        this.kind = kind;
        this.name = name;
        this.size = size;
        this.modifier = modifier;
        this.label = label;
        this.flag = flag;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: changed 6 becomes 7 here, so bit 0 is set on every call that follows.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean flagValue = this.flag;
                int defaults = this.changed2;
                AgentIconKt.AgentIcon(this.name, this.size, (Modifier) this.modifier, this.label, flagValue, composer, updated, defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean flagValue2 = this.flag;
                int defaults2 = this.changed2;
                AgentIconKt.AgentIcon(this.name, this.size, (Modifier) this.modifier, this.label, flagValue2, composer2, updated2, defaults2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String nameValue = this.name;
                String labelValue = this.label;
                Function0 onClick = (Function0) this.modifier;
                int defaults3 = this.changed2;
                // Argument order differs from AgentIcon: flag comes second and size fourth,
                // following the first constructor's parameter order.
                ChatUtilsKt.ExchangeTab(nameValue, this.flag, labelValue, this.size, onClick, composer3, updated3, defaults3);
                return Unit.INSTANCE;
        }
    }
}
