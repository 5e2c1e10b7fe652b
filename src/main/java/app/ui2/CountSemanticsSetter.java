/*
 * Runs inside a semantics scope: invoke casts its argument to SemanticsPropertyReceiver, checks
 * that it is non-null and replaces the content description, returning Unit.
 */
package app.ui2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics callback that writes a count-bearing description through setContentDescription. The mode picks the
 * message template.
 */
public final class CountSemanticsSetter implements Function1 {
    public final int mode;
    public final int count;

    /**
     * The constructor takes count before mode, the reverse of the field order, so callers must
     * pass them in that order.
     */
    public CountSemanticsSetter(int count, int mode) {
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
        // Mode 0 places the count before a percent sign, so count 42 gives text ending in 42%;
        // mode 1 and any other mode start the text with the count, followed by their own template.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "\u5df2\u4e0b\u8f7d " + this.count + "%");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, this.count + " \u6761\u65b0\u6d88\u606f\uff0c\u70b9\u6309\u8df3\u8fc7\u53bb");
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsScope, this.count + " \u6761\u672a\u8bfb");
                return Unit.INSTANCE;
        }
    }
}
