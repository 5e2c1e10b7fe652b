/*
 * Clears a shared Compose state when called: invoke sets the captured MutableState to null and
 * returns Unit, so the object can serve as a no-argument Kotlin callback.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClearValueAction implements Function0 {
    public final MutableState state;

    public ClearValueAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        float bubbleMaxWidth = ChatComponents.BubbleMaxWidth;
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
