package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Retry of AttachmentComposablesKt.AttachmentPager: clears the error and bumps the retry count,
 * which restarts the image load on the current page.
 */
public final class PagerCallback implements Function0 {
    public final MutableState error;
    public final MutableState page;
    public final MutableState retryCount;
    public final int kind;

    public PagerCallback(MutableState error, MutableState page, MutableState retryCount, int kind) {
        this.error = error;
        this.page = page;
        this.retryCount = retryCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.error.setValue(null);
        this.retryCount.setValue(((Number) this.retryCount.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
