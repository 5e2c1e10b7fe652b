package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SourceTypeIcon again with the exact values it captured.
 */
public final class CardRecomposeWrapper implements Function2 {
    public final SourceType model;
    public final long colorValue;
    public final float sizeDp;
    public final a0.q_2 modifier;
    public final int changedFlags;

    public CardRecomposeWrapper(SourceType model, long colorValue, float sizeDp, a0.q_2 modifier, int changedFlags) {
        this.model = model;
        this.colorValue = colorValue;
        this.sizeDp = sizeDp;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        O.q_2 composer = (O.q_2) p0;
        // Bit 0 is forced on before the flags pass through O.d_2.d0, e.g. 4 becomes 5.
        AttachmentComposablesKt.SourceTypeIcon(this.model, this.colorValue, this.sizeDp, this.modifier, composer, O.d_2.d0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
