/*
 * One Function1 class that serves three kinds of UI callback: a tap handler that ignores the tap
 * position, a Boolean change handler, and a semantics block that labels a chat line. In the first
 * two kinds, enabled decides whether the stored callback runs; in the third it picks the speaker
 * prefix.
 */
package app.ui2;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalInvoker implements Function1 {
    public final Object callback;
    public final boolean enabled;
    public final int kind;

    /**
     * callback must match kind: a Function0 for 0, a Function1 for 1, and an app.model.ChatLine
     * otherwise. A mismatch fails only when invoke runs.
     */
    public ConditionalInvoker(int kind, Object callback, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Offset position = (Offset) obj;
                if (this.enabled) {
                    ((Function0) callback).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing first makes a null Boolean throw before the callback is reached, even
                // when enabled is false.
                bool.booleanValue();
                if (this.enabled) {
                    ((Function1) callback).invoke(bool);
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Example: with enabled false and text "hi" the description is "助手: hi"; with
                // enabled true it is "我: hi".
                SemanticsPropertiesKt.setContentDescription(scope, (this.enabled ? "我: " : "助手: ") + ((app.model.ChatLine) callback).text);
                return Unit.INSTANCE;
        }
    }
}
