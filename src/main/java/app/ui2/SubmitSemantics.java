package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of the change-password submit button: it reads as disabled while saving or while
 * submitting is not allowed. kind only tells the call sites apart.
 */
public final class SubmitSemantics implements Function1 {
    public final int kind;
    public final boolean saving;
    public final boolean allowSubmit;

    public SubmitSemantics(int kind, boolean saving, boolean allowSubmit) {
        this.kind = kind;
        this.saving = saving;
        this.allowSubmit = allowSubmit;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        if (this.saving || !this.allowSubmit) {
            SemanticsPropertiesKt.disabled(receiver);
        }
        return Unit.INSTANCE;
    }
}
