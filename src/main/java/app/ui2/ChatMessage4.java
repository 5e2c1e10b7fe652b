package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of the determinate AttachmentComposablesKt.ProgressIndicator: its state reads as the
 * percentage.
 */
public final class ChatMessage4 implements Function1 {
    public final int progress;
    public final int kind;

    public ChatMessage4(int progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        SemanticsPropertiesKt.setStateDescription(scope, this.progress + "%");
        return Unit.INSTANCE;
    }
}
