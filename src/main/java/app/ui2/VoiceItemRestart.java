/*
 * Restart lambda for a single voice row: it captures the voice, its selected and enabled flags and
 * both click callbacks, and when Compose reruns the scope it calls VoiceItem again with those same
 * values and the supplied Composer.
 */
package app.ui2;

import app.model.Voice;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.VoiceItem: composes the row again with the same arguments.
 */
public final class VoiceItemRestart implements Function2 {
    public final Voice voice;
    public final boolean selected;
    public final boolean enable;
    public final Function0 onSelect;
    public final Function0 onPreview;
    /**
     * Changed bitmask from the original VoiceItem call.
     */
    public final int changed;

    public VoiceItemRestart(Voice voice, boolean selected, boolean enable, Function0 onSelect, Function0 onPreview, int changed) {
        this.voice = voice;
        this.selected = selected;
        this.enable = enable;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags get bit 0 set before updateChangedFlags, so a stored 0 becomes 1.
        CallScreenKt.VoiceItem(this.voice, this.selected, this.enable, this.onSelect, this.onPreview, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
