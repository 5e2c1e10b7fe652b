/*
 * Renders the voice picker inside a ModalBottomSheet column by calling CallScreenKt.VoicePicker
 * with the five values captured at construction. Compose calls invoke with the column scope, the
 * composer and the changed flags, and it always returns Unit.
 */
package app.ui2;

import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the voice picker's bottom sheet: the grouped voice list of CallScreenKt.VoicePicker.
 */
public final class VoicePickerDialogContent implements Function3 {
    public final List voices;
    public final String selectedId;
    public final boolean enable;
    public final Function1 onSelect;
    public final Function1 onPreview;

    public VoicePickerDialogContent(List voices, String selectedId, boolean enable, Function1 onSelect, Function1 onPreview) {
        this.voices = voices;
        this.selectedId = selectedId;
        this.enable = enable;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // With changed = 16, the expression 16 & 17 gives 16, so the call is skipped when the
        // composer allows skipping. With changed = 17 it gives 17, so VoicePicker runs again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CallScreenKt.VoicePicker(this.voices, this.selectedId, this.enable, this.onSelect, this.onPreview, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
