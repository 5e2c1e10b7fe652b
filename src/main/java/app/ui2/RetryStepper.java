/*
 * Error handler that walks a list of fallback sources. On a load error it classifies the failure
 * and either advances to the next source or publishes the final failure into resultState.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.ui.ErrorState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryStepper implements Function1 {
    public final MutableState resultState;
    public final List attempts;
    public final MutableState indexState;
    public final int startIndex;

    public RetryStepper(int startIndex, List attempts, MutableState indexState, MutableState resultState) {
        this.startIndex = startIndex;
        this.attempts = attempts;
        this.indexState = indexState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorState state = (ErrorState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // Only an error for the source this handler was created for counts. Once indexState has
        // moved on, late errors from an earlier attempt are ignored, which stops the index
        // advancing twice.
        if (((Number) this.indexState.getValue()).intValue() == this.startIndex) {
            Throwable th = state.result.getThrowable();
            List list = this.attempts;
            ImageSourceFailure format = AttachmentComposablesKt.classifyError(th, list.get(this.startIndex).toString());
            // With three sources and startIndex 1, a retryable error sets the index to 2. At
            // startIndex 2 the check 3 < 3 fails, so the failure is published instead.
            if (!format.stopFallback && this.startIndex + 1 < list.size()) {
                this.indexState.setValue(Integer.valueOf(this.startIndex + 1));
            } else {
                this.resultState.setValue(format.failure);
            }
        }
        return Unit.INSTANCE;
    }
}
