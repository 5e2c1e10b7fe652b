/*
 * Defers one of three composable calls chosen by variant: SelectableTextItem, LabeledText or
 * VoiceChip. Each is fed the stored text, handler and boolean, plus a changed word with bit 0
 * forced on. The four-argument constructor always picks variant 2, while the five-argument one
 * takes the variant from its caller.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StatusContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 handler;
    public final boolean enabled;
    public final int changedFlags;

    public StatusContent(String text, final Function0 onSend, boolean enabled, final int changed) {
        this.variant = 2;
        this.text = text;
        this.handler = onSend;
        this.enabled = enabled;
        this.changedFlags = changed;
    }

    public StatusContent(String text, boolean selectable, Function0 onSelectionChanged, int changedFlags, int variant) {
        // Any value is accepted, and values other than 0 and 1 behave like 2.
        this.variant = variant;
        this.text = text;
        this.enabled = selectable;
        this.handler = onSelectionChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg1) {
        switch (this.variant) {
            case 0:
                // The second argument must be an Integer for the cast to succeed, but none of the
                // three branches reads it.
                return invoke$0((Composer) composer, ((Integer)arg1).intValue());
            case 1:
                return invoke$1((Composer) composer, ((Integer)arg1).intValue());
            default:
                return invoke$2((Composer) composer, ((Integer)arg1).intValue());
        }
    }

    private Unit invoke$0(Composer composer, int changed) {
        // Stored flags of 0 become 1 before updateChangedFlags.
        final int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        final boolean enabled = this.enabled;
        AgentScreens.SelectableTextItem(this.text, this.handler, enabled, composer, i);
        return Unit.INSTANCE;
    }

    private Unit invoke$1(Composer composer, int changed) {
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        AgentScreens.LabeledText(this.text, this.handler, this.enabled, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    private Unit invoke$2(Composer composer, int changed) {
        final int i = RecomposeScopeImplKt.updateChangedFlags(1 | this.changedFlags);
        final Function0 disabledColor = this.handler;
        final boolean enabled = this.enabled;
        // VoiceChip takes the flag word first and the composer second, unlike the other two
        // callees, where both come last.
        CallScreenKt.VoiceChip(i, composer, this.text, disabledColor, enabled);
        return Unit.INSTANCE;
    }
}
