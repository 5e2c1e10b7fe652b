/*
 * Restart callback that runs an AgentShareComponents composable again with the captured item and
 * modifier, using the Composer passed in. kind picks the target: 1 and 2 call ShareRoleBadge,
 * while 0 and every other value call AgentShareSection. The changed flags come from the captured
 * value, not from the call.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ItemComposableRenderer implements Function2 {
    public final int kind;
    /**
     * The changed flags captured from the first call, reused on every invocation.
     */
    public final int changedFlags;
    public final AgentSummary item;
    public final Modifier modifier;

    /**
     * The int parameters map in crossed order: the third argument becomes changedFlags and the
     * fourth becomes kind. Both are int, so swapping them at a call site still compiles.
     */
    public ItemComposableRenderer(AgentSummary agentSummary, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.item = agentSummary;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument only has getClass() called on it, which throws on null; its value
        // is ignored, and the captured flags are forwarded instead.
        switch (this.kind) {
            case 0:
                // Every branch sets the lowest bit of changedFlags before passing it through
                // updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentShareComponents.AgentShareSection(this.item, this.modifier, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentShareComponents.ShareRoleBadge(this.item, this.modifier, composer, iUpdateChangedFlags2);
                break;
            case 2:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentShareComponents.ShareRoleBadge(this.item, this.modifier, composer, iUpdateChangedFlags3);
                break;
            default:
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AgentShareComponents.AgentShareSection(this.item, this.modifier, composer, iUpdateChangedFlags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
