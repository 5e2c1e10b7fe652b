/*
 * Replays either AgentIconKt.AgentIconFrame (kind 0) or ChatActions.showTextLine (kind 1) with
 * captured arguments, as a recomposition entry point. Each constructor fixes kind, and content
 * holds a ComposableLambdaImpl or a CapabilityRow to match the cast in invoke.
 */
package app.ui2;

import app.model.CapabilityRow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageItemLambda implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Its role depends on kind: a plain first argument for kind 0, and the flag word that gets bit
     * 0 set for kind 1.
     */
    public final int changedFlags;
    public final Object content;
    /**
     * Kind 0 sets bit 0 on this value before updateChangedFlags; kind 1 passes it raw as the last
     * argument.
     */
    public final int changed;

    public MessageItemLambda(CapabilityRow capabilityRow, Modifier modifier, boolean flag, int changedFlags, int changed) {
        this.kind = 1;
        this.content = capabilityRow;
        this.modifier = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.changed = changed;
    }

    public MessageItemLambda(int changedFlags, boolean flag, Modifier modifier, ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.changedFlags = changedFlags;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AgentIconKt.AgentIconFrame(this.changedFlags, this.flag, this.modifier, (ComposableLambdaImpl) this.content, composer, updated);
                break;
            default:
                // Kind 1 swaps the roles: changedFlags gets bit 0 set here, while changed is
                // passed untouched.
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChatActions.showTextLine((CapabilityRow) this.content, this.modifier, this.flag, composer, updated2, this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
