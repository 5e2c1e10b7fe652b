/*
 * Holds the four values last passed to AttachmentIcon plus its change flags, and when invoked with
 * a Composer calls AttachmentIcon again with those same values, returning Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Calls AttachmentIcon again with the exact values it captured.
 */
public final class CardRecomposeWrapper implements Function2 {
    public final SourceType model;
    public final long colorValue;
    public final float sizeDp;
    public final Modifier modifier;
    public final int changedFlags;

    public CardRecomposeWrapper(SourceType model, long colorValue, float sizeDp, Modifier modifier, int changedFlags) {
        this.model = model;
        this.colorValue = colorValue;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Only the Composer in p0 is used; p1 is ignored, so the rebuilt call depends only on the
        // captured fields.
        Composer composer = (Composer) p0;
        // Bit 0 is forced on before the flags pass through updateChangedFlags, e.g. 4 becomes 5.
        AttachmentComposablesKt.AttachmentIcon(this.model, this.colorValue, this.sizeDp, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
