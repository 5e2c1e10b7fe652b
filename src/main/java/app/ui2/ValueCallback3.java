/*
 * Serves three one-argument callbacks from one class with a single untyped target, chosen by kind.
 * Kind 0 sets a semantics content description built from the target agent's display name. Kind 1
 * forwards a string to the target function. Other kinds copy a Boolean into the target
 * ToggleState's enabled flag.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.model.AgentSummary;
import app.state.ToggleState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class ValueCallback3 implements Function1 {
    public final int kind;
    public Object target;

    public ValueCallback3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * This constructor gives kind 2 with no target. Until target is assigned, each call just
     * returns Unit.
     */
    public ValueCallback3() {
        this.kind = 2;
        this.target = null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "退出 " + ((AgentSummary) this.target).getDisplayName() + " 的共享");
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((Function1) this.target).invoke(it);
                return Unit.INSTANCE;
            default:
                // The Boolean is unboxed, so a null argument throws NullPointerException even when
                // the target is null.
                boolean isEliteGranted = (Boolean) obj;
                ToggleState toggleState = (ToggleState) this.target;
                if (toggleState != null) {
                    toggleState.enabled = isEliteGranted;
                }
                return Unit.INSTANCE;
        }
    }
}
