/*
 * Handles a new text value by storing the String in textState and then calling onDone. Each of the
 * three mode branches performs these same two steps in this order.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextUpdateCallback implements Function1 {
    public final int mode;
    public final Function0 onDone;
    public final MutableState textState;

    public TextUpdateCallback(Function0 onDone, MutableState textState, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.textState = textState;
    }

    @Override
    public final Object invoke(final Object obj) {
        int currentMode = this.mode;
        String str = (String) obj;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                textState.setValue(str);
                onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                textState.setValue(str);
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                textState.setValue(str);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
