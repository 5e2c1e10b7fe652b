package app.ui2;

import kotlin.jvm.functions.Function0;

/**
 * The determinate progress of AttachmentComposablesKt.ProgressIndicator: the percentage as a
 * fraction from 0 to 1.
 */
public final class ProgressValue implements Function0 {
    public final int progress;

    public ProgressValue(int progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        return Math.max(0, Math.min(100, this.progress)) / 100.0F;
    }
}
