package app.chat;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of an incident row: one content description that reads the name, the summary and the
 * time, in that order. Every kind does the same.
 */
public final class DescriptionSemantics implements Function1 {
    public final int kind;
    public final String name;
    public final String summary;
    public final String time;

    public DescriptionSemantics(int kind, String name, String summary, String time) {
        this.kind = kind;
        this.name = name;
        this.summary = summary;
        this.time = time;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) scopeObject;
        Intrinsics.checkNotNullParameter(scope, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(scope, this.name + "，" + this.summary + "，" + this.time);
        return Unit.INSTANCE;
    }
}
