/*
 * Captures the arguments of MarkdownRendererKt.renderBlockSummary so Compose can run that
 * composable again as a restartable group. Each replay passes the Composer it receives, and change
 * flags derived from the stored attempt value.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.model.Marker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaskLauncher2 implements Function2 {
    public final Marker source;
    public final long timestamp;
    public final boolean retry;
    public final MentionRender options;
    public final int attempt;

    /**
     * The last argument is the stored change bit mask. It is not a retry counter, despite the
     * field name attempt.
     */
    public TaskLauncher2(Marker marker, long j, boolean z, MentionRender mentionRender, int i) {
        this.source = marker;
        this.timestamp = j;
        this.retry = z;
        this.options = mentionRender;
        this.attempt = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // attempt has its low bit forced on before updateChangedFlags, e.g. 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(attempt | 1);
        MarkdownRendererKt.renderBlockSummary(source, timestamp, retry, options, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
